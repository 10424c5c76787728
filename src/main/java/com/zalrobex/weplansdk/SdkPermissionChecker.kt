/*
 * Checks a permission against this process's own pid and uid through Context.checkPermission, so
 * the answer describes the running app itself rather than an inter-process caller.
 */
package com.zalrobex.weplansdk

import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import com.zalrobex.sdk.core.permissions.model.SdkPermission

/** Permission checks. */
object SdkPermissionChecker {
    fun isGranted(context: Context, permission: SdkPermission): Boolean =
        context.checkPermission(permission.value, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED
}
