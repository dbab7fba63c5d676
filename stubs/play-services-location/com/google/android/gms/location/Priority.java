/*
 * Stand-in for Google Play services' fused location API (it needs the Play services app on a
 * device): only the members the collect screens call, handing on to the platform LocationManager.
 */
package com.google.android.gms.location;

public final class Priority {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private Priority() {
    }
}
