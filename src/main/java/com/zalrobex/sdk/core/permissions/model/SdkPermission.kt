/*
 * Maps each entry to its Android manifest permission string in value; only the two location
 * permissions are listed.
 */
package com.zalrobex.sdk.core.permissions.model

import android.Manifest

enum class SdkPermission(val value: String) {
    ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION)
}
