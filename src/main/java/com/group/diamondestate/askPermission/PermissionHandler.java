package com.group.diamondestate.askPermission;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

/** Told by Permissions.check whether the asked permissions were granted. */
public abstract class PermissionHandler {

    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        Toast.makeText(context, "Permission denied.", Toast.LENGTH_SHORT).show();
    }
}
