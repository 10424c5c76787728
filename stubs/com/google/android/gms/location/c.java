// Stand-in: Google Play services' LocationCallback under its shrunk name.
package com.google.android.gms.location;

public abstract class c {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
