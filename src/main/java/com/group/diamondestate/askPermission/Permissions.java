/*
 * check narrows the requested permissions to those not yet granted, then either answers the
 * handler at once or hands them to request, possibly after a rationale dialog. request registers a
 * one-shot launcher with the activity's result registry under a fresh key and launches the system
 * prompt. It turns the result map into onGranted, or into onDenied with only the refused
 * permissions. Each path ends in at most one handler call.
 */
package com.group.diamondestate.askPermission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for runtime permissions. Already granted ones call the handler's onGranted at once; the
 * others are requested through the activity (after showing the rationale when Android advises
 * it), and the answer goes to onGranted or onDenied.
 */
public class Permissions {

    /**
     * Makes each registry key unique ("permissions#0", "permissions#1", ...), so overlapping
     * requests do not replace each other's callbacks.
     */
    private static final AtomicInteger NEXT_REQUEST = new AtomicInteger();

    // options: callers pass null; there are none.
    public static void check(Context context, String[] permissions, String rationale, Object options,
                             PermissionHandler handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // Answered synchronously, before check returns.
            handler.onGranted();
            return;
        }
        if (!(context instanceof ComponentActivity)) {
            // Without a ComponentActivity there is no result registry, so every missing permission
            // is reported as denied without asking.
            handler.onDenied(context, missing);
            return;
        }
        ComponentActivity activity = (ComponentActivity) context;
        boolean explain = false;
        for (String permission : missing) {
            // The |= keeps explain true once any missing permission calls for a rationale.
            explain |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        if (explain && rationale != null) {
            // The dialog cannot be cancelled, so it ends only through OK, which asks, or Cancel,
            // which reports all missing permissions as denied.
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> request(activity, missing, handler))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> handler.onDenied(activity, missing))
                    .show();
        } else {
            request(activity, missing, handler);
        }
    }

    private static void request(ComponentActivity activity, ArrayList<String> missing, PermissionHandler handler) {
        // A one-element array lets the callback reach the launcher it is being registered with,
        // which a plain local variable could not do before assignment.
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permissions#" + NEXT_REQUEST.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    // A launcher registered directly on the registry, without a lifecycle owner,
                    // stays until it is unregistered, so it is removed on its first result.
                    launcher[0].unregister();
                    ArrayList<String> denied = new ArrayList<>();
                    for (String permission : missing) {
                        // A permission that is absent from the result, or mapped to false, counts
                        // as denied: with CAMERA true and RECORD_AUDIO false, onDenied gets only
                        // RECORD_AUDIO.
                        if (!Boolean.TRUE.equals(result.get(permission))) {
                            denied.add(permission);
                        }
                    }
                    if (denied.isEmpty()) {
                        handler.onGranted();
                    } else {
                        handler.onDenied(activity, denied);
                    }
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }
}
