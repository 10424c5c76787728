/*
 * Checks that the two SDK entities, filled through their invoke operators, are stored by OrmLite
 * with the expected column values. An OrmLite helper on the Robolectric application creates both
 * tables when its database is first opened. Each test reads the rows back with raw SQL, which
 * returns every column as a string.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.model

import android.database.sqlite.SQLiteDatabase
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import com.zalrobex.utils.date.WeplanDate
import com.zalrobex.weplansdk.IndoorDataSnapshot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EntitiesTest {

    /**
     * Version 1 with an empty onUpgrade means onCreate is the only place the two tables are made.
     */
    private val helper = object : OrmLiteSqliteOpenHelper(RuntimeEnvironment.getApplication(), "sdk.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase, source: ConnectionSource) {
            TableUtils.createTable(source, SdkLogInfoEntity::class.java)
            TableUtils.createTable(source, ActiveSnapshotEntity::class.java)
        }

        override fun onUpgrade(db: SQLiteDatabase, source: ConnectionSource, oldVersion: Int, newVersion: Int) {}
    }

    @After
    fun close() = helper.close()

    @Test
    fun logInfoFilledByInvokeIsStoredWithItsCreationTime() {
        val dao: Dao<SdkLogInfoEntity, Int> = helper.getDao(SdkLogInfoEntity::class.java)
        // Taken before the inserts, so each stored creation time must fall between this value and
        // the clock read at the assertion.
        val before = System.currentTimeMillis()
        // The invoke call fills the new entity and hands it straight to create.
        dao.create(SdkLogInfoEntity()("Sdk", "info", "started", "{}"))
        dao.create(SdkLogInfoEntity()("Sdk", "error", "failed", ""))
        // Rows come back in insertion order, and ids start at 1 in the fresh table.
        val rows = dao.queryRaw("SELECT _id, tag, level, message, extra, created_at FROM log_info ORDER BY _id").results
        // take(5) leaves created_at out because its value depends on the clock.
        assertEquals(listOf("1", "Sdk", "info", "started", "{}"), rows[0].take(5))
        assertEquals("2", rows[1][0])
        assertTrue(rows[0][5].toLong() in before..System.currentTimeMillis())
    }

    @Test
    fun activeSnapshotIsStoredFromAnIndoorSnapshot() {
        val snapshot = object : IndoorDataSnapshot {
            override fun getDate() = WeplanDate(1234L, "Europe/Madrid")
            override fun toJsonString() = """{"indoor":true}"""
        }
        val dao: Dao<ActiveSnapshotEntity, Int> = helper.getDao(ActiveSnapshotEntity::class.java)
        // The rows below show that an id of 0 lets the database assign 1, while 7 is stored as
        // given.
        dao.create(ActiveSnapshotEntity().invoke(0, snapshot))
        dao.create(ActiveSnapshotEntity().invoke(7, snapshot))
        val rows = dao.queryRaw("SELECT _id, timestamp, timezone, data FROM active_snapshot ORDER BY _id").results
        // The snapshot's date is split into its millisecond timestamp 1234 and its zone, and data
        // holds the toJsonString output.
        assertEquals(listOf("1", "1234", "Europe/Madrid", """{"indoor":true}"""), rows[0].toList())
        assertEquals("7", rows[1][0])
    }
}
