// Stand-in for the TedPermission library: grants at once what is held, else asks Android through TedPermissionActivity.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class TedPermission {
    private final Context context;
    private PermissionListener listener;
    private String[] permissions = new String[0];

    public TedPermission(Context context) {
        this.context = context;
    }

    public TedPermission setPermissionListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public TedPermission setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * With no permissions set, this stub grants at once, and a null listener is skipped;
     * TedPermission throws when either is missing.
     */
    public void check() {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                TedPermissionActivity.listener = listener;
                Intent intent = new Intent(context, TedPermissionActivity.class).putExtra(TedPermissionActivity.EXTRA_PERMISSIONS, permissions);
                if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            }
        }
        if (listener != null) listener.onPermissionGranted();
    }
}
