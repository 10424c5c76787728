/*
 * Checks the SDK content provider's startup under Robolectric. Creating the provider initializes
 * the SDK and sets SdkReceiver.sdkContext only once coarse location permission is granted;
 * otherwise it only logs that conditions are not met. The tests also check the provider's fixed
 * answers to the data calls. Finally, when the app-ops service is missing during attach, the
 * failure must be logged with its exception while onCreate still returns true.
 */
package com.zalrobex.sdk.core

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ProviderInfo
import android.net.Uri
import com.zalrobex.sdk.core.broadcast.receiver.SdkReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SdkProviderTest {

    @Before
    fun clearLog() = ShadowLog.clear()

    private fun logged(text: String) = ShadowLog.getLogs().any { it.msg.contains(text) }

    @Test
    fun autoInitializesOnlyWithLocationPermission() {
        Robolectric.buildContentProvider(SdkProvider::class.java).create()
        assertTrue(logged("Not autoinitializing sdk because conditions are not met"))
        assertNull(SdkReceiver.sdkContext)

        // Granting the permission on the application before a second provider is created is what
        // turns auto-initialization on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val provider = Robolectric.buildContentProvider(SdkProvider::class.java).create().get()
        assertNotNull(SdkReceiver.sdkContext)
        assertTrue(logged("Initialized SDK from ContentProvider"))

        val uri = Uri.parse("content://com.zalrobex.sdk.provider")
        // Every data call gets a fixed answer whatever the uri, because the provider stores
        // nothing.
        assertEquals(Uri.parse(""), provider.insert(uri, null))
        assertNull(provider.query(uri, null, null, null, null))
        assertEquals(-1, provider.update(uri, null, null, null))
        assertEquals(-1, provider.delete(uri, null, null))
        assertEquals("sdk", provider.getType(uri))
    }

    @Test
    fun overlayListenerFailureIsReportedNotThrown() {
        val noAppOps = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            // Returns null only for the app-ops service, so registering the overlay listener
            // fails.
            override fun getSystemService(name: String): Any? =
                if (name == Context.APP_OPS_SERVICE) null else super.getSystemService(name)
        }
        val provider = SdkProvider()
        // attachInfo calls onCreate, so the failure is already logged here. The later onCreate
        // call shows the provider still starts.
        provider.attachInfo(noAppOps, ProviderInfo().apply { authority = "com.zalrobex.sdk.provider" })

        assertTrue(ShadowLog.getLogs().any { it.msg.endsWith("Error adding overlay listener") && it.throwable != null })
        assertTrue(provider.onCreate())
    }
}
