/*
 * Tells whether a service of the given class appears among the running services reported by
 * ActivityManager.
 */
package com.dravador.namola.helper;

import android.app.ActivityManager;
import android.content.Context;

import io.sentry.android.core.SentryLogcatAdapter;

public class ServiceHelper {

    public static boolean isServiceRunning(Context context, Class<?> cls) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            // Since Android O this list covers only the caller's own services. Any exception is
            // logged and the method falls through to false, the same result as no match.
            for (ActivityManager.RunningServiceInfo service : activityManager.getRunningServices(Integer.MAX_VALUE)) {

                SentryLogcatAdapter.d("TAG", String.format("Service:%s", service.service.getClassName()));

                if (service.service.getClassName().equals(cls.getName()))
                    return true;
            }
        } catch (Exception ex) {
            SentryLogcatAdapter.d("TAG", ex.getMessage());
        }

        return false;
    }
}
