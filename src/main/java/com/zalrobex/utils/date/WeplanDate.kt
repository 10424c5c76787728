/*
 * A point in time as epoch milliseconds plus an optional time zone id, which is null when not
 * given.
 */
package com.zalrobex.utils.date

class WeplanDate @JvmOverloads constructor(val millis: Long, val timeZone: String? = null)
