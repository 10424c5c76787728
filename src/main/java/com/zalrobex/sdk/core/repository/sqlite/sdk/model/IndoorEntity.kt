/*
 * ORMLite columns for one indoor snapshot row. invoke copies a snapshot's date millis, time zone
 * and JSON text into the fields and returns the same object, so a caller can fill an entity and
 * save it in one expression.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.model

import com.j256.ormlite.field.DatabaseField
import com.zalrobex.weplansdk.IndoorDataSnapshot

/**
 * The columns of an indoor snapshot row; subclasses name the table.
 */
internal abstract class IndoorEntity {

    /**
     * With id 0, the database assigns the id on insert.
     */
    @DatabaseField(generatedId = true, columnName = "_id", allowGeneratedIdInsert = true)
    private var id: Int = 0

    @DatabaseField(columnName = "timestamp")
    private var timestamp: Long = 0

    @DatabaseField(columnName = "timezone")
    private var timezone: String? = null

    @DatabaseField(columnName = "data")
    private var data: String? = null

    open fun invoke(id: Int, indoorDataSnapshot: IndoorDataSnapshot): IndoorEntity {
        this.id = id
        this.timestamp = indoorDataSnapshot.date.millis
        this.timezone = indoorDataSnapshot.date.timeZone
        this.data = indoorDataSnapshot.toJsonString()
        return this
    }
}
