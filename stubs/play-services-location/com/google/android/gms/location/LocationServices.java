/*
 * Stand-in for Google Play services' fused location API (it needs the Play services app on a
 * device): only the members the collect screens call, handing on to the platform LocationManager.
 */
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
