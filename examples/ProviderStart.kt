/*
 * Builds and creates the SDK's content provider as Android does at app start, after granting the
 * location permission that the permission property picks. It then prints whether SdkReceiver's
 * context got set and what each content-provider call returns for the provider's URI.
 */
package examples

import android.Manifest
import android.net.Uri
import com.zalrobex.sdk.core.SdkProvider
import com.zalrobex.sdk.core.broadcast.receiver.SdkReceiver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Starts the SDK's provider as Android does at app start (Robolectric plays Android's part).
 * Input: -Dpermission=fine|coarse|none, the location permission that the app holds.
 */
@RunWith(RobolectricTestRunner::class)
class ProviderStart {

    @Test
    fun start() {
        // Sends Robolectric's log output to stdout so the SDK's own log lines appear among the
        // prints.
        ShadowLog.stream = System.out
        val permission = System.getProperty("permission", "fine")
        println("Location permission: $permission")
        // fine and coarse map to their permission; any other value, none included, grants nothing.
        when (permission) {
            "fine" -> Manifest.permission.ACCESS_FINE_LOCATION
            "coarse" -> Manifest.permission.ACCESS_COARSE_LOCATION
            else -> null
        }?.let { shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(it) }

        // create() runs the provider's onCreate, as at app start.
        val provider = Robolectric.buildContentProvider(SdkProvider::class.java).create().get()
        println("SDK initialised: ${SdkReceiver.sdkContext != null}")
        val uri = Uri.parse("content://com.zalrobex.sdk.provider")
        println("insert: '${provider.insert(uri, null)}', query: ${provider.query(uri, null, null, null, null)}, " +
            "update: ${provider.update(uri, null, null, null)}, delete: ${provider.delete(uri, null, null)}, getType: ${provider.getType(uri)}")
    }
}
