package com.melvizo.fieldworkhq.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.melvizo.domain.service_location.ServiceLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * Small helpers for the screens.
 */
public class Util {

    /**
     * Returns the active locations of the list, or null for a null list.
     */
    public static List<ServiceLocation> getActiveServiceLocations(List<ServiceLocation> serviceLocations) {
        if (serviceLocations == null) {
            return null;
        }
        List<ServiceLocation> active = new ArrayList<>();
        for (ServiceLocation serviceLocation : serviceLocations) {
            if (serviceLocation.isActive()) {
                active.add(serviceLocation);
            }
        }
        return active;
    }

    /**
     * The installed version code of this app, 0 when the package is not found.
     */
    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
