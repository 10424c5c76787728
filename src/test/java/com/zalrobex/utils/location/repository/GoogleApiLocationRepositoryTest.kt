/*
 * Drives GoogleApiLocationRepository through the Play services location stubs, which forward to
 * Android's LocationManager. That manager's Robolectric shadow lets the tests inject fixes, toggle
 * providers and count registered listeners. Permissions are granted before each repository is
 * built, and its settings live in an in-memory data source that tests can preset and inspect. The
 * repository does not register inside addLocationListener or updateSettings, so tests either poll
 * with await or sleep briefly before checking the shadow.
 */
package com.zalrobex.utils.location.repository

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.location.LocationManager.NETWORK_PROVIDER
import android.location.LocationManager.PASSIVE_PROVIDER
import android.os.Looper
import com.zalrobex.utils.location.domain.WeplanLocationRepository
import com.zalrobex.utils.location.domain.model.WeplanLocation
import com.zalrobex.utils.location.domain.model.WeplanLocationResult
import com.zalrobex.utils.location.domain.model.WeplanLocationResultListener
import com.zalrobex.utils.location.domain.model.WeplanLocationSettings
import com.zalrobex.utils.location.domain.model.WeplanLocationSettings.LocationPriority
import com.zalrobex.utils.location.repository.datasource.LocationSettingsDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoogleApiLocationRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the application's LocationManager, used to simulate fixes and to inspect the
     * registrations the stub makes.
     */
    private val locationManager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    /**
     * Keeps settings in memory, so a test can preset stored before building the repository and see
     * what updateSettings wrote. It is Volatile so that a write from another thread is seen by the
     * test thread.
     */
    private val dataSource = object : LocationSettingsDataSource<WeplanLocationSettings> {
        @Volatile var stored: WeplanLocationSettings? = null
        override fun get() = stored
        override fun update(settings: WeplanLocationSettings) { stored = settings }
    }

    /**
     * Records every result and availability change in arrival order, so tests can assert counts
     * and sequences.
     */
    private class Listener : WeplanLocationResultListener {
        val results = mutableListOf<WeplanLocationResult>()
        val availability = mutableListOf<Boolean>()
        override fun onLocationResult(locationResult: WeplanLocationResult) { results += locationResult }
        override fun onLocationAvailabilityChange(available: Boolean) { availability += available }
    }

    /**
     * Takes everything from the default settings except the priority. Each call makes a new
     * object, so assertSame proves that this exact instance was passed on.
     */
    private fun settings(priority: LocationPriority): WeplanLocationSettings =
        object : WeplanLocationSettings by WeplanLocationRepository.getDefaultSettings() {
            override val priority = priority
        }

    /**
     * Permissions are granted before construction, and with no arguments none is granted.
     */
    private fun repository(vararg permissions: String): GoogleApiLocationRepository {
        shadowOf(app).grantPermissions(*permissions)
        return GoogleApiLocationRepository(app, dataSource)
    }

    private var time = 0L

    private fun report(provider: String, latitude: Double) = Location(provider).also {
        it.latitude = latitude
        it.longitude = 2.0
        // Each fix is one hour later than the previous one, so it is always the newest. For
        // example, the second report in a test has time 7,200,000 ms and elapsedRealtimeNanos
        // 7,200,000,000,000, the value the stub compares to pick the last location.
        time += 3_600_000
        it.time = time
        it.elapsedRealtimeNanos = time * 1_000_000
        locationManager.simulateLocation(it)
        // Runs the deliveries posted to the main looper, so assertions right after report already
        // see the fix.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls the condition every 5 ms for up to 5 seconds, idling the main looper each round so
     * posted registrations and callbacks run. It fails with "timed out" when time runs out.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * True only when exactly one listener is registered on that provider.
     */
    private fun registered(provider: String) = locationManager.getLocationUpdateListeners(provider).size == 1

    @Test
    fun reportedLocationReachesListenerAndIsTheLastLocation() {
        val repository = repository(Manifest.permission.ACCESS_FINE_LOCATION)
        val listener = Listener()
        repository.addLocationListener(listener)
        // With the default settings, the registration lands on the network provider.
        await { registered(NETWORK_PROVIDER) }

        report(NETWORK_PROVIDER, 41.5)

        assertEquals(41.5, listener.results.single().locations.single().latitude, 0.0)
        assertEquals(41.5, repository.getLastLocation()!!.latitude, 0.0)
    }

    @Test
    fun listenersShareOneRegistrationUntilTheLastIsRemoved() {
        // Preset before the repository is built, so the repository reads HighAccuracy from the
        // data source at start and registers on GPS with quality 100.
        val stored = settings(LocationPriority.HighAccuracy).also { dataSource.stored = it }
        val repository = repository(Manifest.permission.ACCESS_COARSE_LOCATION)
        val first = Listener()
        val second = Listener()
        repository.addLocationListener(first)
        repository.addLocationListener(second)
        await { registered(GPS_PROVIDER) }
        // Two listeners still give only one LocationManager registration.
        assertEquals(1, locationManager.locationUpdateListeners.size)
        assertEquals(100, locationManager.getLocationRequests(GPS_PROVIDER).single().quality)

        report(GPS_PROVIDER, 1.0)
        for (listener in listOf(first, second)) {
            // Each result carries the stored settings instance itself, not a copy.
            assertSame(stored, listener.results.single().settings)
        }

        // After one listener is removed, the shared registration stays and fixes reach only the
        // other listener.
        repository.removeListener(first)
        report(GPS_PROVIDER, 2.0)
        assertEquals(1, first.results.size)
        assertEquals(2.0, second.results.last().locations.single().latitude, 0.0)

        repository.removeListener(second)
        // Removing the last listener unregisters at once, so no await is needed here.
        assertTrue(locationManager.locationUpdateListeners.isEmpty())
        report(GPS_PROVIDER, 3.0)
        assertEquals(2, second.results.size)
    }

    @Test
    fun lastLocationAndAvailabilityFollowTheLocationManager() {
        val repository = repository(Manifest.permission.ACCESS_FINE_LOCATION)
        // No fix has been reported yet, so there is no last location.
        assertNull(repository.getLastLocation())
        report(GPS_PROVIDER, 7.0)
        // The last location is read without any listener registered.
        assertEquals(7.0, repository.getLastLocation()!!.latitude, 0.0)
        var delivered: WeplanLocation? = null
        repository.getLastLocation { delivered = it }
        await { delivered != null }
        assertEquals(7.0, delivered!!.latitude, 0.0)

        val listener = Listener()
        repository.addLocationListener(listener)
        await { registered(NETWORK_PROVIDER) }
        // Only GPS is enabled at this point, and that alone makes location available.
        assertTrue(repository.isLocationAvailable())
        locationManager.setProviderEnabled(NETWORK_PROVIDER, true)
        locationManager.setProviderEnabled(GPS_PROVIDER, false)
        assertTrue(repository.isLocationAvailable())
        locationManager.setProviderEnabled(NETWORK_PROVIDER, false)
        // Lets the posted provider-disabled callback reach the listener before its sequence is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(repository.isLocationAvailable())
        // Registering on the disabled network provider tells false, then enabling and disabling it.
        assertEquals(listOf(false, true, false), listener.availability)
    }

    @Test
    fun updateSettingsStoresThemAndRegistersAgainWithTheirPriority() {
        val repository = repository(Manifest.permission.ACCESS_FINE_LOCATION)
        repository.addLocationListener(Listener())
        await { registered(NETWORK_PROVIDER) }
        // NoPower asks the passive provider with the low-power quality 104. mapOf keeps this
        // order, and each entry differs from the one before it in provider or quality, so each
        // await can pass only after the new registration.
        val expected = mapOf(
            LocationPriority.HighAccuracy to (GPS_PROVIDER to 100),
            LocationPriority.LowPower to (NETWORK_PROVIDER to 104),
            LocationPriority.NoPower to (PASSIVE_PROVIDER to 104),
            LocationPriority.BalancedPowerAccuracy to (NETWORK_PROVIDER to 102)
        )
        for ((priority, request) in expected) {
            val settings = settings(priority)
            repository.updateSettings(settings)
            assertSame(settings, dataSource.stored)
            assertSame(settings, repository.getCurrentSettings())
            await { locationManager.getLocationRequests(request.first).singleOrNull()?.quality == request.second }
            // Each update replaces the old registration instead of adding a second one.
            assertEquals(1, locationManager.locationUpdateListeners.size)
        }
    }

    @Test
    fun nothingStaysRegisteredWithoutListeners() {
        val repository = repository(Manifest.permission.ACCESS_FINE_LOCATION)
        // Changing settings with no listeners must register nothing. The sleep and the idle give
        // deferred work time to run.
        repository.updateSettings(settings(LocationPriority.HighAccuracy))
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(locationManager.locationUpdateListeners.isEmpty())

        // Removed before the registration posted by addLocationListener runs.
        val listener = Listener()
        repository.addLocationListener(listener)
        repository.removeListener(listener)
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(locationManager.locationUpdateListeners.isEmpty())
    }

    @Test
    fun withoutPermissionNothingIsRegisteredOrRead() {
        val repository = repository()
        // The fix now exists in LocationManager, but without permission the repository must not
        // read it.
        report(GPS_PROVIDER, 5.0)
        repository.addLocationListener(Listener())
        repository.updateSettings(settings(LocationPriority.HighAccuracy))
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(locationManager.locationUpdateListeners.isEmpty())
        // Settings are still stored even without permission.
        assertEquals(LocationPriority.HighAccuracy, dataSource.stored!!.priority)
        assertNull(repository.getLastLocation())
        assertFalse(repository.isLocationAvailable())
        var called = false
        // The callback runs with null before getLastLocation returns, since called is checked
        // without waiting.
        repository.getLastLocation { assertNull(it); called = true }
        assertTrue(called)
    }
}
