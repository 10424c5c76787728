/*
 * Keeps the SDK's context in a volatile companion property that only initSdk can set. Because
 * initSdk stores the application context, no activity is held past its life, and a later call
 * replaces the stored context.
 */
package com.zalrobex.sdk.core.broadcast.receiver

import android.content.Context
import com.zalrobex.utils.logger.Logger

class SdkReceiver {

    companion object {
        /** The context that the SDK was initialised with; null until then. */
        @Volatile
        var sdkContext: Context? = null
            private set

        /** Initialises the SDK. */
        fun initSdk(context: Context) {
            sdkContext = context.applicationContext
            Logger.info("Sdk initialized")
        }
    }
}
