/*
 * Starts the SDK when the app process creates this content provider: onCreate hands initialization
 * to a background task and then blocks on a one-count latch until that task finishes. The task
 * initializes StatsController, then the date utilities, then starts the SDK through SdkReceiver
 * only if canAutoInitialize passes, and finally registers the overlay listener. Each stage catches
 * its own exceptions, so a failure is logged and later stages still run.
 */
package com.zalrobex.sdk.core

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

import com.zalrobex.sdk.core.broadcast.receiver.SdkReceiver
import com.zalrobex.sdk.core.permissions.model.SdkPermission
import com.zalrobex.utils.async.doAsync
import com.zalrobex.utils.date.WeplanDateUtils
import com.zalrobex.utils.logger.Logger
import com.zalrobex.weplansdk.AutoInitConditions
import com.zalrobex.weplansdk.ErrorReporter
import com.zalrobex.weplansdk.SdkPermissionChecker
import com.zalrobex.weplansdk.StatsController

import java.util.concurrent.CountDownLatch

class SdkProvider : ContentProvider() {

    companion object {
        @JvmStatic
        private fun SdkProvider.canAutoInitialize(context: Context): Boolean {
            // All four checks must hold, and the last one passes with either location permission,
            // so a main process with date utils ready, no running SDK and only coarse location
            // granted returns true.
            return AutoInitConditions.isMainProcess(context) &&
                    AutoInitConditions.areDateUtilsInitialized() &&
                    AutoInitConditions.isSdkUninitialized() &&
                    (SdkPermissionChecker.isGranted(context, SdkPermission.ACCESS_FINE_LOCATION) || // has fine location
                            SdkPermissionChecker.isGranted(context, SdkPermission.ACCESS_COARSE_LOCATION)) // has coarse location
        }

        @JvmStatic
        private fun SdkProvider.addOverlayListener() {
            // A failure here is reported through ErrorReporter and never escapes to onCreate.
            try {
                StatsController.addOverlayListener()
            } catch (e: Exception) {
                ErrorReporter.report(StatsController, "Error adding overlay listener", e)
            }
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.parse("")

    override fun query(uri: Uri,
                       projection: Array<out String>?,
                       selection: String?,
                       selectionArgs: Array<out String>?,
                       sortOrder: String?): Cursor? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = -1

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = -1

    override fun getType(uri: Uri): String = "sdk"

    override fun onCreate(): Boolean {
        Logger.info("Initializing SDK from ContentProvider")

        // onCreate waits on this latch, so it does not return true until the background work has
        // run; both try blocks catch Exception, so countDown is still reached after either one
        // fails.
        val countDownLatch = CountDownLatch(1)
        doAsync {
            try {
                context?.let {
                    StatsController.init(it)
                }
            } catch (e: Exception) {
                Logger.error(e, "Error initializing StatsController")
            }

            try {
                context?.apply {
                    // Date utilities are initialized before canAutoInitialize because that check
                    // requires them to be ready.
                    WeplanDateUtils.init(this)
                    if (canAutoInitialize(this)) {
                        SdkReceiver.initSdk(this)
                    } else {
                        Logger.info("Not autoinitializing sdk because conditions are not met")
                    }
                }

                // Runs even when context is null, since it sits outside the apply block.
                addOverlayListener()

            } catch (e: Exception) {
                Logger.error(e, "Error initializing extras")
            }
            countDownLatch.countDown()
        }
        countDownLatch.await()

        Logger.info("Initialized SDK from ContentProvider")
        return true
    }
}
