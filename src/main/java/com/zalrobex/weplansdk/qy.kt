package com.zalrobex.weplansdk

import android.app.AppOpsManager
import android.content.Context
import com.zalrobex.utils.logger.Logger

/** The stats controller. */
class qy private constructor(private val context: Context) {

    companion object a {
        @Volatile
        var controller: qy? = null
            private set

        private val overlayListener = AppOpsManager.OnOpChangedListener { _, packageName ->
            Logger.info("Overlay permission changed for $packageName")
        }

        /** Initialises the stats controller. */
        fun a(context: Context) {
            controller = qy(context)
        }

        /** Watches the app's permission to draw over other apps. */
        fun b() {
            val context = checkNotNull(controller) { "Stats controller not initialized" }.context
            (context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
                .startWatchingMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, context.packageName, overlayListener)
        }
    }
}
