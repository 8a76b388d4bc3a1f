/*
 * Asks for the camera and storage permissions together and holds back the caller's action until
 * the user answers. getPermission stores the action in a static slot before requesting; the
 * activity must then forward its onRequestPermissionsResult here. The action runs and is cleared
 * only when every requested permission was granted, and only one action can wait at a time.
 */
package com.teldabex.app.libbusiness.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionManager {
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int REQUEST_CODE = 1;

    /** What asked for the permissions, run once the user allows them. */
    private static Runnable pending;

    /**
     * True when the camera and storage permissions are granted; otherwise asks for the missing ones
     * and runs whenGranted once the user allows them all.
     */
    public static boolean getPermission(Activity activity, Runnable whenGranted) {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // A second request made before the answer replaces the waiting action, so only the latest
        // one runs.
        pending = whenGranted;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return false;
    }

    /** The user's answer, handed on by the activity that asked. */
    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        Runnable whenGranted = pending;
        // An answer for another request code leaves the waiting action in place.
        if (requestCode != REQUEST_CODE || whenGranted == null) {
            return;
        }
        // The action is cleared before the checks, so a denial drops it and the user must start
        // the action again.
        pending = null;
        // Android delivers an empty result when the request was interrupted; it is treated like a
        // denial.
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        whenGranted.run();
    }
}
