/*
 * A Gson model holding one numeric id read from the "id" key; it is 0 when the key is absent.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class UserResponse {

    @SerializedName("id")
    @Expose
    val idWeplanAccount: Int = 0
}
