/*
 * A position fix read as coordinates, accuracy and an optional provider name.
 */
package com.zalrobex.utils.location.domain.model

interface WeplanLocation {
    val latitude: Double
    val longitude: Double
    val accuracy: Float
    val provider: String?
}
