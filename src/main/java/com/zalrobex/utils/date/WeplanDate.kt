package com.zalrobex.utils.date

import j.a0.d.g_2

class WeplanDate(val millis: Long, val timeZone: String? = null) {

    /** The form that Java callers use for the default time zone (bit 2 of the mask). */
    constructor(millis: Long, timeZone: String?, mask: Int, marker: g_2?) :
        this(millis, if (mask and 2 != 0) null else timeZone)
}
