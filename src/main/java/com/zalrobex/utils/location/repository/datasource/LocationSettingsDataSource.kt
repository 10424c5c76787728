/*
 * Generic store for one settings value of type T, read with get and written with update.
 */
package com.zalrobex.utils.location.repository.datasource

/** Where the location settings are kept; [get] is null until some are stored. */
interface LocationSettingsDataSource<T> {
    fun get(): T?
    fun update(settings: T)
}
