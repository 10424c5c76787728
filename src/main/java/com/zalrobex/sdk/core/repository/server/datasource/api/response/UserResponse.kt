package com.zalrobex.sdk.core.repository.server.datasource.api.response

import f.e.f.x.a
import f.e.f.x.c

internal class UserResponse {

    @c("id")
    @a
    val idWeplanAccount: Int = 0
}
