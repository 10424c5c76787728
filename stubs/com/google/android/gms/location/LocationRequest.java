// Stand-in: Google Play services' LocationRequest, setters under their shrunk names (e: create, o: priority,
// i: interval, h: fastest interval, j: max wait time, k: number of updates, g: expiration duration).
package com.google.android.gms.location;

public final class LocationRequest {
    int priority = 102;
    long interval = 3_600_000L;
    long fastestInterval = 600_000L;
    long maxWaitTime;
    int numUpdates = Integer.MAX_VALUE;
    long expirationDuration = Long.MAX_VALUE;

    private LocationRequest() {
    }

    public static LocationRequest e() {
        return new LocationRequest();
    }

    public LocationRequest o(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest i(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest h(long millis) {
        fastestInterval = millis;
        return this;
    }

    public LocationRequest j(long millis) {
        maxWaitTime = millis;
        return this;
    }

    public LocationRequest k(int numUpdates) {
        this.numUpdates = numUpdates;
        return this;
    }

    public LocationRequest g(long millis) {
        expirationDuration = millis;
        return this;
    }
}
