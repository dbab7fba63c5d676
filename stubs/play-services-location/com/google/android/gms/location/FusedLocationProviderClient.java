/*
 * Stand-in for Google Play services' fused location API (it needs the Play services app on a
 * device): only the members the collect screens call, handing on to the platform LocationManager.
 */
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.os.CancellationSignal;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Completes with the GPS provider's current fix (null when none comes in time), fails when the
     * permission is missing, and is cancelled through the token. The priority is always met by GPS.
     */
    @SuppressLint("MissingPermission")
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        TaskCompletionSource<Location> result = new TaskCompletionSource<>(token);
        CancellationSignal signal = new CancellationSignal();
        token.onCanceledRequested(signal::cancel);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            LocationManagerCompat.getCurrentLocation(manager, LocationManager.GPS_PROVIDER, signal,
                    ContextCompat.getMainExecutor(context), result::trySetResult);
        } catch (SecurityException e) {
            result.trySetException(e);
        }
        return result.getTask();
    }
}
