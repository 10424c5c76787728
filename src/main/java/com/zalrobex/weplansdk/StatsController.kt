/*
 * Keeps one process-wide StatsController that holds a Context, and uses that context to log
 * changes to the app's permission to draw over other apps. init must run before
 * addOverlayListener; otherwise checkNotNull throws IllegalStateException with the "not
 * initialized" message.
 */
package com.zalrobex.weplansdk

import android.app.AppOpsManager
import android.content.Context
import com.zalrobex.utils.logger.Logger

/** The stats controller. */
class StatsController private constructor(private val context: Context) {

    companion object {
        /**
         * Volatile, so a controller set by init on one thread is visible to others; only init can
         * write it, and each call replaces the previous instance.
         */
        @Volatile
        var controller: StatsController? = null
            private set

        /**
         * One shared listener object, passed on every registration; it only logs the package name
         * it is given.
         */
        private val overlayListener = AppOpsManager.OnOpChangedListener { _, packageName ->
            Logger.info("Overlay permission changed for $packageName")
        }

        /** Initialises the stats controller. */
        fun init(context: Context) {
            controller = StatsController(context)
        }

        /** Watches the app's permission to draw over other apps. */
        fun addOverlayListener() {
            // Uses the context kept by the most recent init call.
            val context = checkNotNull(controller) { "Stats controller not initialized" }.context
            (context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
                .startWatchingMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, context.packageName, overlayListener)
        }
    }
}
