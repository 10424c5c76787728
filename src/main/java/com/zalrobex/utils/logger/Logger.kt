/*
 * Writes info and error messages to Android's log under one fixed tag; JvmStatic lets Java callers
 * call Logger.info directly.
 */
package com.zalrobex.utils.logger

import android.util.Log

object Logger {
    private const val TAG = "WeplanSdk"

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun error(throwable: Throwable, message: String) {
        Log.e(TAG, message, throwable)
    }
}
