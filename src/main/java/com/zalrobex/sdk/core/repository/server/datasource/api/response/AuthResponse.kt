package com.zalrobex.sdk.core.repository.server.datasource.api.response

import f.e.f.x.a
import f.e.f.x.c

/**
 * Each credential section is null when the auth block lacks it.
 */
internal class AuthResponse {

    @c("amazon")
    @a
    val amazonResponse: AmazonResponse? = null

    @c("api")
    @a
    val apiResponse: ApiResponse? = null

    class AmazonResponse {
        @c("accessKeyId")
        @a
        val accessKeyId: String = ""

        @c("secretKey")
        @a
        val secretKey: String = ""

        @c("expireTime")
        @a
        val expireTime: Long = 0
    }

    class ApiResponse {
        @c("clientId")
        @a
        val clientId: String = ""

        @c("clientSecret")
        @a
        val clientSecret: String = ""
    }
}
