/*
 * Wraps the fused location provider behind WeplanLocationRepository and passes location results
 * and availability changes on to the registered listeners. One shared LocationCallback is
 * registered when the first listener is added and unregistered when the last one is removed.
 * Settings are loaded once from the data source into cachedSettings, warmed in init, and turned
 * into a LocationRequest at each registration. updateSettings saves, caches and registers again.
 * Without either location permission, listeners are not added and last-location reads yield null.
 */
package com.zalrobex.utils.location.repository

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import com.zalrobex.utils.async.doAsync
import com.zalrobex.utils.async.uiThread
import com.zalrobex.utils.location.domain.WeplanLocationRepository
import com.zalrobex.utils.location.domain.model.WeplanLocation
import com.zalrobex.utils.location.domain.model.WeplanLocationCallback
import com.zalrobex.utils.location.domain.model.WeplanLocationResultListener
import com.zalrobex.utils.location.domain.model.WeplanLocationSettings
import com.zalrobex.utils.location.domain.model.WeplanLocationSettings.LocationPriority
import com.zalrobex.utils.location.repository.datasource.LocationSettingsDataSource
import com.zalrobex.utils.logger.Logger
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks

class GoogleApiLocationRepository(
    private val context: Context,
    private val locationSettingsDataSource: LocationSettingsDataSource<WeplanLocationSettings>
) : WeplanLocationRepository {

    /**
     * Its size drives registration: going from zero to one listener registers the callback, and
     * dropping back to zero unregisters it.
     */
    private val listeners: MutableList<WeplanLocationResultListener> by lazy { arrayListOf<WeplanLocationResultListener>() }
    private val client: FusedLocationProviderClient by lazy { LocationServices.getFusedLocationProviderClient(context) }

    /**
     * Null until getCurrentSettings or updateSettings fills it, so the data source is read at most
     * once while it returns non-null settings.
     */
    private var cachedSettings: WeplanLocationSettings? = null
    /**
     * A single instance is needed because removeLocationUpdates must get the same object that was
     * passed to requestLocationUpdates. Null results and availabilities are ignored, and each
     * result carries the settings current when it arrives.
     */
    private val locationCallback: LocationCallback by lazy {
        object : LocationCallback() {
            override fun onLocationResult(result: LocationResult?) {
                result?.let {
                    val wrappedLocationResult =
                        WrappedLocationResult(it, getCurrentSettings())
                    listeners.forEach { listener ->
                        listener.onLocationResult(wrappedLocationResult)
                    }
                }
            }

            override fun onLocationAvailability(availability: LocationAvailability?) {
                availability?.let {
                    listeners.forEach { listener ->
                        listener.onLocationAvailabilityChange(it.isLocationAvailable)
                    }
                }
            }
        }
    }

    /**
     * Loads the settings off the calling thread, so later reads such as those in the callback hit
     * the cache instead of the data source.
     */
    init {
        doAsync { getCurrentSettings() }
    }


    private fun hasFusedLocationPermission(): Boolean {
        return isPermissionGranted(context.applicationContext, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun hasNetworkLocationPermission(): Boolean {
        return isPermissionGranted(context.applicationContext, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun hasLocationPermission(): Boolean {
        // Either coarse or fine permission is enough for every gated call.
        return hasNetworkLocationPermission() || hasFusedLocationPermission()
    }

    private fun isPermissionGranted(
        context: Context,
        permission: String?
    ): Boolean {
        requireNotNull(permission) { "permission is null" }

        // The pid and uid of this process are passed, so the check applies to the app itself.
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
            .let {
                it == PackageManager.PERMISSION_GRANTED
            }
    }

    override fun addLocationListener(listener: WeplanLocationResultListener) {
        // A listener added without permission is dropped, so a later removeListener for it finds
        // nothing to remove.
        if (!hasLocationPermission()) return

        listeners.add(listener)
        // Only the first listener triggers a registration. For example, adding A and then B
        // registers once, and both receive the same stream.
        if (listeners.size == 1) {
            doAsync {
                val request = getCurrentSettings().toLocationRequest()
                uiThread {
                    // Skipped when the listeners were removed before this runs.
                    if (listeners.isNotEmpty()) client.requestLocationUpdates(
                        request, locationCallback, null
                    )
                }
            }
        }
    }

    @Synchronized
    override fun getCurrentSettings(): WeplanLocationSettings {
        // If the data source returns null, the cache stays empty and the next call queries it
        // again, while the defaults are returned meanwhile.
        val settings = cachedSettings ?: locationSettingsDataSource.get().also {
            cachedSettings = it
        }
        return settings ?: WeplanLocationRepository.getDefaultSettings()
    }

    @SuppressLint("MissingPermission")
    override fun getLastLocation(): WeplanLocation? {
        return if (hasLocationPermission()) {
            // Tasks.await blocks until the task completes and may not be called on the main
            // thread, so this overload is for background callers.
            Tasks.await(client.lastLocation)?.let { WrappedLocation(it) }
        } else null
    }

    @SuppressLint("MissingPermission")
    override fun getLastLocation(callback: WeplanLocationCallback) {
        if (hasLocationPermission()) {
            // The blocking wait runs in the background and the answer is delivered on the UI
            // thread. Without permission, the callback gets null at once on the caller's thread.
            doAsync {
                Tasks.await(client.lastLocation)?.let { WrappedLocation(it) }
                    .also { weplanLocation ->
                        uiThread { callback.onLatestLocationAvailable(weplanLocation) }
                    }
            }
        } else {
            callback.onLatestLocationAvailable(null)
        }
    }

    @SuppressLint("MissingPermission")
    override fun isLocationAvailable(): Boolean {
        return if (hasLocationPermission()) {
            client.locationAvailability.result?.isLocationAvailable ?: false
        } else false
    }

    override fun removeListener(listener: WeplanLocationResultListener) {
        listeners.remove(listener)

        // Also runs when the removed listener was never present and the list is empty, which sends
        // a removal request for the unregistered callback.
        if (listeners.isEmpty()) {
            client.removeLocationUpdates(locationCallback)
        }
    }

    override fun updateSettings(settings: WeplanLocationSettings) {
        // The new settings are saved and then cached, so the new request below and later reads use
        // them without reloading.
        locationSettingsDataSource.update(settings)
        cachedSettings = settings

        if (hasLocationPermission()) {
            // The existing registration is removed first, as in removeListener, then registered
            // again with the new request while a listener is left.
            client.removeLocationUpdates(locationCallback)
            doAsync {
                // The registration is posted to the UI thread, matching addLocationListener, and
                // it rechecks for listeners because they may have been removed before it runs.
                uiThread {
                    if (listeners.isNotEmpty()) client.requestLocationUpdates(
                        getCurrentSettings().toLocationRequest(),
                        locationCallback,
                        null
                    )
                }
            }
        }
        Logger.info("Updating LocationSettings to: ${settings.toJsonString()}")
    }

    private fun WeplanLocationSettings.toLocationRequest(): LocationRequest {
        return LocationRequest.create().apply {
            setPriority(toLocationRequestPriority(this@toLocationRequest.priority))
            setInterval(intervalInMillis)
            setFastestInterval(minIntervalInMillis)
            setMaxWaitTime(maxWaitTime)
            // maxEvents caps the number of updates, after which the provider stops sending, and
            // the expiration duration ends the request after that time.
            setNumUpdates(maxEvents)
            setExpirationDuration(expirationDurationInMillis)
        }
    }

    // Priority codes expected by the fused location provider
    private fun toLocationRequestPriority(priority: LocationPriority): Int {
        // The when covers every LocationPriority, so adding a new priority will not compile until
        // it has a code here.
        return when (priority) {
            LocationPriority.BalancedPowerAccuracy -> 102
            LocationPriority.HighAccuracy -> 100
            LocationPriority.LowPower -> 104
            LocationPriority.NoPower -> 105
        }
    }
}
