/*
 * Exercises the location repository under Robolectric, with locations fed through the shadow
 * location manager instead of a device. A settings data source kept in memory prints each priority
 * it stores, and two listeners print what they receive. registrations shows, for each provider,
 * the quality of every location request the repository holds. The test adds two listeners, reports
 * a network fix, reads the last location and raises the priority to high accuracy. It then removes
 * one listener, switches the providers off and removes the last listener, printing registrations
 * and results after each step.
 */
import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.zalrobex.utils.location.domain.WeplanLocationRepository
import com.zalrobex.utils.location.domain.model.WeplanLocation
import com.zalrobex.utils.location.domain.model.WeplanLocationResult
import com.zalrobex.utils.location.domain.model.WeplanLocationResultListener
import com.zalrobex.utils.location.domain.model.WeplanLocationSettings
import com.zalrobex.utils.location.domain.model.WeplanLocationSettings.LocationPriority
import com.zalrobex.utils.location.repository.GoogleApiLocationRepository
import com.zalrobex.utils.location.repository.datasource.LocationSettingsDataSource
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** README example: the location repository in Robolectric, locations reported by Android's location manager. */
@RunWith(RobolectricTestRunner::class)
class LocationExample {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the application's location manager; both feeding locations and inspecting requests
     * go through it.
     */
    private val locationManager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    /** Lets the repository's background work post to the main thread, then runs what it posted. */
    private fun settle() = repeat(20) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Maps each of the three providers to the qualities of its active requests and drops providers
     * with none, so an empty map means nothing is registered.
     */
    private fun registrations() = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
        .associateWith { provider -> locationManager.getLocationRequests(provider).map { it.quality } }
        .filterValues { it.isNotEmpty() }

    private fun report(provider: String, latitude: Double, longitude: Double, atSeconds: Long) {
        val location = Location(provider).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 12f
            // Wall time and elapsed realtime both move with atSeconds, so each later report
            // carries a newer fix; for example, 60 gives 60 000 000 000 ns.
            time = System.currentTimeMillis() + atSeconds * 1000
            elapsedRealtimeNanos = atSeconds * 1_000_000_000
        }
        println("location manager reports $provider $latitude,$longitude")
        locationManager.simulateLocation(location)
        // settle after each report lets the listener callbacks run before the next printed line.
        settle()
    }

    /**
     * A null location prints as none, so an empty last location still shows a line.
     */
    private fun WeplanLocation?.text() = this?.let { "$provider $latitude,$longitude ±${accuracy}m" } ?: "none"

    private fun listener(name: String) = object : WeplanLocationResultListener {
        override fun onLocationResult(locationResult: WeplanLocationResult) =
            println("  $name got ${locationResult.locations.joinToString { it.text() }} (settings priority ${locationResult.settings.priority})")

        override fun onLocationAvailabilityChange(available: Boolean) = println("  $name: location available = $available")
    }

    @Test
    fun run() {
        // get returns null until update is first called, so the repository starts with no stored
        // settings.
        val store = object : LocationSettingsDataSource<WeplanLocationSettings> {
            var settings: WeplanLocationSettings? = null
            override fun get() = settings
            override fun update(settings: WeplanLocationSettings) { this.settings = settings; println("  data source stores priority ${settings.priority}") }
        }
        // The permission and the enabled network provider are set before the repository is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val repository = GoogleApiLocationRepository(app, store)
        println("current settings: ${repository.getCurrentSettings().toJsonString()}")

        val first = listener("listener 1")
        val second = listener("listener 2")
        repository.addLocationListener(first)
        repository.addLocationListener(second)
        // settle lets the repository finish registering its requests before registrations is read.
        settle()
        println("two listeners added; registrations (provider=[quality]): ${registrations()}")
        report(LocationManager.NETWORK_PROVIDER, 40.4168, -3.7038, 60)

        println("getLastLocation(): ${repository.getLastLocation().text()}")
        // The callback form can answer later, so settle runs before the next print.
        repository.getLastLocation { println("  getLastLocation(callback): ${it.text()}") }
        settle()
        println("isLocationAvailable(): ${repository.isLocationAvailable()}")

        // Delegates every setting to the defaults except priority, so only the priority differs.
        val highAccuracy = object : WeplanLocationSettings by WeplanLocationRepository.getDefaultSettings() {
            override val priority = LocationPriority.HighAccuracy
        }
        println("updateSettings(HighAccuracy)")
        repository.updateSettings(highAccuracy)
        settle()
        println("registrations: ${registrations()}")
        report(LocationManager.GPS_PROVIDER, 40.4170, -3.7040, 120)

        // One of two listeners is removed; the registrations printed next show whether the
        // requests stay.
        repository.removeListener(first)
        println("listener 1 removed; registrations: ${registrations()}")
        report(LocationManager.GPS_PROVIDER, 40.4172, -3.7042, 180)

        println("GPS and network providers switched off")
        // Both providers are switched off through the shadow, then settle lets any availability
        // change reach the listener before isLocationAvailable is printed.
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        settle()
        println("isLocationAvailable(): ${repository.isLocationAvailable()}")

        repository.removeListener(second)
        println("listener 2 removed; registrations: ${registrations()}")
        // A fix reported after the last removal shows whether anything still receives locations.
        report(LocationManager.GPS_PROVIDER, 40.4174, -3.7044, 240)
    }
}
