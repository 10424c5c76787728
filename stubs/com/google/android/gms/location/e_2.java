// Stand-in: Google Play services' LocationServices under its shrunk name (a: getFusedLocationProviderClient).
package com.google.android.gms.location;

import android.content.Context;

public final class e_2 {
    private e_2() {
    }

    public static b a(Context context) {
        return new b(context);
    }
}
