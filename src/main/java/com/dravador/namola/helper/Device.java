/*
 * Static device queries through the application context: the Settings.Secure Android ID, the
 * system "device_name" setting, battery state and charge read from the sticky
 * ACTION_BATTERY_CHANGED broadcast, and the SDK level with its release name.
 */
package com.dravador.namola.helper;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;

import com.dravador.namola.NamolaApplication;

public class Device
{
    /**
     * App-level codes returned by getBatteryStatus, separate from BatteryManager's own status
     * values.
     */
    public static final int BATTERY_STATUS_UNKNOWN = 0, BATTERY_STATUS_UNPLUGGED = 1, BATTERY_STATUS_CHARGING = 2, BATTERY_STATUS_FULL = 3;

    public static String getDeviceId()
    {
        return Settings.Secure.getString(NamolaApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceName()
    {
        return Settings.System.getString(NamolaApplication.getContext().getContentResolver(), "device_name");
    }

    public static int getBatteryStatus()
    {
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);

        // Registering a null receiver returns the latest sticky battery broadcast without leaving
        // anything registered.
        Intent batteryStatus = NamolaApplication.context.registerReceiver(null, ifilter);

        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

        if (status == BatteryManager.BATTERY_STATUS_CHARGING)
            return BATTERY_STATUS_CHARGING;

        if (status == BatteryManager.BATTERY_STATUS_DISCHARGING)
            return BATTERY_STATUS_UNPLUGGED;

        if (status == BatteryManager.BATTERY_STATUS_FULL)
            return BATTERY_STATUS_FULL;

        // Any other status, such as not charging, or a missing extra (-1) maps to UNKNOWN.
        return BATTERY_STATUS_UNKNOWN;
    }

    public static int getBatteryLevel()
    {
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);

        Intent batteryStatus = NamolaApplication.context.registerReceiver(null, ifilter);

        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);

        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        // Float division avoids integer truncation, e.g. level 45 on scale 50 gives 90.0.
        float batteryPct = level * 100 / (float) scale;

        // The clamp keeps the result in 0..100, even when an extra is missing and reads -1.
        return Math.max(0, Math.min((int)batteryPct, 100));
    }

    public static String getAndroidVersion()
    {
        String release = Build.VERSION.RELEASE;

        int sdkVersion = Build.VERSION.SDK_INT;

        // For example, SDK 34 with release "14" gives "34 (14)".
        return sdkVersion + " (" + release +")";
    }
}
