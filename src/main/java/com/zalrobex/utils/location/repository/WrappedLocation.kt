/*
 * Adapts an Android Location to WeplanLocation by forwarding each property on every read, so
 * values always come from the wrapped object rather than from copies made at construction.
 */
package com.zalrobex.utils.location.repository

import android.location.Location
import com.zalrobex.utils.location.domain.model.WeplanLocation

class WrappedLocation(private val location: Location) : WeplanLocation {
    override val latitude: Double get() = location.latitude
    override val longitude: Double get() = location.longitude
    override val accuracy: Float get() = location.accuracy
    override val provider: String? get() = location.provider
}
