package com.zalrobex.sdk.core.repository.sqlite.sdk.model

import com.zalrobex.weplansdk.hb
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "active_snapshot")
internal class ActiveSnapshotEntity: IndoorEntity() {
    /**
     * The cast holds only while the parent returns the instance it was called on.
     */
    override fun a(id: Int, indoorDataSnapshot: hb): ActiveSnapshotEntity {
        return super.a(id, indoorDataSnapshot) as ActiveSnapshotEntity
    }
}
