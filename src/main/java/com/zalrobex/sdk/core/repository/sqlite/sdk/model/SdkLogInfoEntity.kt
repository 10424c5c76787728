/*
 * Maps one log record to the log_info table. An instance is filled by calling it as a function
 * with tag, level, message and extra, which also stamps the creation time and returns the same
 * instance.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.model

import com.zalrobex.utils.date.WeplanDateUtils
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "log_info")
internal class SdkLogInfoEntity: (String, String, String, String) -> SdkLogInfoEntity {

    @DatabaseField(generatedId = true, columnName = "_id", allowGeneratedIdInsert = true)
    private var id: Int = 0

    @DatabaseField(columnName = "tag")
    private var tag: String? = null

    @DatabaseField(columnName = "level")
    private var level: String? = null

    @DatabaseField(columnName = "message")
    private var message: String? = null

    @DatabaseField(columnName = "extra")
    private var extra: String? = null

    @DatabaseField(columnName = "created_at")
    private var createdAt: Long = 0

    override fun invoke(tag: String, level: String, message: String, extra: String): SdkLogInfoEntity {
        this.tag = tag
        this.level = level
        this.message = message
        this.extra = extra
        // Taken when invoke runs, not at construction, so createdAt stays 0 until then.
        this.createdAt = WeplanDateUtils.nowMillis()
        return this
    }
}
