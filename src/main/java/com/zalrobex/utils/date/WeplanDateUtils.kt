/*
 * now pairs the current epoch milliseconds with the zone id captured by init. It carries null
 * before init, and it keeps that captured zone even if the device zone changes later.
 */
package com.zalrobex.utils.date

import android.content.Context
import java.util.TimeZone

object WeplanDateUtils {

    /** The device's time zone, read at init; null until then. */
    @JvmStatic
    var timeZone: String? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        timeZone = TimeZone.getDefault().id
    }

    @JvmStatic
    fun nowMillis(): Long = System.currentTimeMillis()

    @JvmStatic
    fun now(): WeplanDate = WeplanDate(nowMillis(), timeZone)
}
