package com.zalrobex.weplansdk

import android.app.Application
import android.content.Context
import com.zalrobex.sdk.core.broadcast.receiver.SdkReceiver
import com.zalrobex.utils.date.WeplanDateUtils

/** The conditions for auto-initialising the SDK. */
object AutoInitConditions {
    /** Running in the app's main process. */
    fun isMainProcess(context: Context): Boolean = Application.getProcessName() == context.packageName

    /** The date utilities are initialised. */
    fun areDateUtilsInitialized(): Boolean = WeplanDateUtils.timeZone != null

    /** The SDK is not initialised yet. */
    fun isSdkUninitialized(): Boolean = SdkReceiver.sdkContext == null
}
