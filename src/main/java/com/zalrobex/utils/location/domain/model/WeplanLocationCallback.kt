/*
 * Single-method callback that receives the most recent location, which may be null.
 */
package com.zalrobex.utils.location.domain.model

fun interface WeplanLocationCallback {
    fun onLatestLocationAvailable(location: WeplanLocation?)
}
