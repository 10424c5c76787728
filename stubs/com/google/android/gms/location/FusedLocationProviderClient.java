// Stand-in: Google Play services' FusedLocationProviderClient. Hands on to Android's LocationManager:
// priority 100 uses the GPS provider, 105 the passive one, any other the network provider.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> registrations = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Delivers on the looper given, else on the caller's; a callback registered again replaces its request. */
    public synchronized void requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        Handler handler = new Handler(looper != null ? looper : Looper.myLooper());
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
            }

            @Override
            public void onProviderEnabled(String provider) {
                callback.onLocationAvailability(new LocationAvailability(true));
            }

            @Override
            public void onProviderDisabled(String provider) {
                callback.onLocationAvailability(new LocationAvailability(false));
            }
        };
        registrations.put(callback, listener);
        // Returns nothing, where the Play services client returns a Task<Void>. Here a single
        // platform provider serves the request instead of the fused mix of sources.
        locationManager.requestLocationUpdates(provider(request.priority), toAndroidRequest(request), handler::post, listener);
    }

    public synchronized void removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = registrations.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
    }

    /** The newest last known location of the enabled providers. */
    public Task<Location> getLastLocation() {
        Location last = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getElapsedRealtimeNanos() > last.getElapsedRealtimeNanos())) {
                last = location;
            }
        }
        return new Task<>(last);
    }

    /** Available while the GPS or the network provider is enabled. */
    public Task<LocationAvailability> getLocationAvailability() {
        return new Task<>(new LocationAvailability(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)));
    }

    private static String provider(int priority) {
        switch (priority) {
            case 100:
                return LocationManager.GPS_PROVIDER;
            case 105:
                return LocationManager.PASSIVE_PROVIDER;
            default:
                return LocationManager.NETWORK_PROVIDER;
        }
    }

    /** Android's quality codes are the fused priorities 100, 102 and 104; no power (105) asks for low power. */
    private static android.location.LocationRequest toAndroidRequest(LocationRequest request) {
        return new android.location.LocationRequest.Builder(request.interval)
                .setQuality(request.priority == 105 ? android.location.LocationRequest.QUALITY_LOW_POWER : request.priority)
                .setMinUpdateIntervalMillis(request.fastestInterval)
                .setMaxUpdateDelayMillis(request.maxWaitTime)
                .setMaxUpdates(request.numUpdates)
                .setDurationMillis(request.expirationDuration)
                .build();
    }
}
