/*
 * Maps the active_snapshot table using the column mapping inherited from IndoorEntity.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.model

import com.j256.ormlite.table.DatabaseTable
import com.zalrobex.weplansdk.IndoorDataSnapshot

@DatabaseTable(tableName = "active_snapshot")
internal class ActiveSnapshotEntity: IndoorEntity() {
    override fun invoke(id: Int, indoorDataSnapshot: IndoorDataSnapshot): ActiveSnapshotEntity {
        // The cast throws ClassCastException unless the parent's invoke returns an
        // ActiveSnapshotEntity.
        return super.invoke(id, indoorDataSnapshot) as ActiveSnapshotEntity
    }
}
