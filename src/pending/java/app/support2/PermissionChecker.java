/*
 * Works with runtime permissions for the wrapped activity. filterRequestedPermissions keeps only
 * the names the app's package declares as requested. requestMissingPermissions asks the user for
 * the first one not yet granted.
 */
package app.support2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.adapter.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import logging.Logger2;

import diagnostics.LogConfig;

import compat.ContentCaptureCompat;

import permissions.PermissionRequester;

public final class PermissionChecker {
    public final Activity activity;
    public static final Logger2 logger = LogConfig.defaultLogger;

    public PermissionChecker(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    /**
     * Returns the given permissions that the package requests, in input order with duplicates
     * kept, dropping background location below API 29.
     */
    public final ArrayList filterRequestedPermissions(List list) {
        List list2;
        int i = Build.VERSION.SDK_INT;
        Context context = this.activity;
        ArrayList arrayList = new ArrayList();
        try {
            // 4096 is PackageManager.GET_PERMISSIONS, needed for requestedPermissions to be filled
            // in.
            list2 = Arrays.asList(context.getPackageManager().getPackageInfo(context.getPackageName(), 4096).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            e.getMessage();
            logger.getClass();
            // If the package lookup fails, the requested list is empty, so every input is filtered
            // out and the result is empty.
            list2 = new ArrayList();
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            if (list2.contains(str)) {
                boolean isBackgroundLocation = "android.permission.ACCESS_BACKGROUND_LOCATION".equals(str);
                // background location is skipped below API 29
                if (isBackgroundLocation && i < 29) {
                    continue;
                }
                arrayList.add(str);
            }
        }
        return arrayList;
    }

    /**
     * Returns true only if every permission is granted, or the list is empty.
     */
    public final boolean requestMissingPermissions(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            Activity activity = this.activity;
            // 0 is PackageManager.PERMISSION_GRANTED.
            if (ContentCaptureCompat.checkSelfPermission(activity, str) != 0) {
                PermissionRequester.requestPermission(activity, str);
                // Stops at the first missing permission after one request, so later ones are asked
                // for on a later call.
                return false;
            }
        }
        return true;
    }
}
