/*
 * A Gson model of the auth block with two credential sections: one holds an access key id, a
 * secret key and an expiry time; the other holds a client id and a client secret.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each credential section is null when the auth block lacks it.
 */
internal class AuthResponse {

    @SerializedName("amazon")
    @Expose
    val amazonResponse: AmazonResponse? = null

    @SerializedName("api")
    @Expose
    val apiResponse: ApiResponse? = null

    /**
     * These classes have no-argument constructors, which Gson calls before filling fields. So a
     * key missing from a section keeps the initial value set here, such as 0 for expireTime.
     */
    class AmazonResponse {
        @SerializedName("accessKeyId")
        @Expose
        val accessKeyId: String = ""

        @SerializedName("secretKey")
        @Expose
        val secretKey: String = ""

        @SerializedName("expireTime")
        @Expose
        val expireTime: Long = 0
    }

    class ApiResponse {
        @SerializedName("clientId")
        @Expose
        val clientId: String = ""

        @SerializedName("clientSecret")
        @Expose
        val clientSecret: String = ""
    }
}
