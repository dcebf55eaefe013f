/*
 * Location callback shared by two owners, chosen by mode. Mode 0 forwards fixes to a crowdsourcing
 * handler, but skips approximate fixes on Huawei devices. Any other mode forwards them to an Sdm
 * handler thread and rebuilds it if needed. Each forwarded fix goes out as message 1. Provider and
 * status callbacks only log, under the tag of the active mode.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.HandlerThread;

import com.huawei.location.crowdsourcing.Vw;
import com.huawei.location.lite.common.log.LogConsole;
import com.huawei.location.lite.common.util.ROMUtil;
import com.huawei.location.sdm.Sdm;
import com.huawei.secure.android.common.intent.SafeBundle;

public final class HuaweiLocationListener implements LocationListener {
    /**
     * Selects the owner: 0 means target is a Vw, and anything else means target is an Sdm. A
     * mismatch fails with ClassCastException on the first fix.
     */
    public int mode;
    public final Object target;

    /**
     * Defaults to mode 1, the Sdm path.
     */
    public HuaweiLocationListener(Sdm sdm) {
        this(sdm, 1);
    }

    @Override
    public final void onLocationChanged(Location location) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                if (location == null) {
                    LogConsole.e("Crowdsourcing", "location null");
                    break;
                } else {
                    SafeBundle safeBundle = new SafeBundle(location.getExtras());
                    // A fix is forwarded when it has no extras, when accuracyType is not 1, or
                    // when the device is not a Huawei platform device. Only the case where all
                    // three hold is dropped.
                    if (safeBundle.getBundle() == null || safeBundle.getInt("accuracyType") != 1 || !ROMUtil.isHuaweiPlatformDevice()) {
                        ((Vw) obj).b.obtainMessage(1, location).sendToTarget();
                        break;
                    } else {
                        LogConsole.d("Crowdsourcing", "approximate not collect");
                        return;
                    }
                }
            default:
                if (location == null) {
                    LogConsole.e("Sdm", "location null");
                    break;
                } else {
                    Sdm sdm = (Sdm) obj;
                    Thread handlerThread;
                    // Recreates the thread and handler when either is missing or the thread has
                    // died, so a stopped looper never receives the message. The thread is started
                    // before getLooper is called.
                    if (sdm.b == null || (handlerThread = sdm.f) == null || !handlerThread.isAlive()) {
                        sdm.f = new HandlerThread("Sdm");
                        sdm.f.start();
                        // 15 is passed through to TaskDispatchHandler as is.
                        sdm.b = new TaskDispatchHandler(sdm, sdm.f.getLooper(), 15);
                    }
                    sdm.b.obtainMessage(1, location).sendToTarget();
                    break;
                }
        }
    }

    @Override
    public final void onProviderDisabled(String str) {
        // Provider and status callbacks do nothing but log. Mode 0 logs under "Crowdsourcing", any
        // other mode under "Sdm".
        switch (this.mode) {
            case 0:
                LogConsole.d("Crowdsourcing", "onProviderDisabled");
                return;
            default:
                LogConsole.d("Sdm", "onProviderDisabled");
                return;
        }
    }

    @Override
    public final void onProviderEnabled(String str) {
        switch (this.mode) {
            case 0:
                LogConsole.d("Crowdsourcing", "onProviderEnabled");
                return;
            default:
                LogConsole.d("Sdm", "onProviderEnabled");
                return;
        }
    }

    @Override
    public final void onStatusChanged(String str, int i, Bundle bundle) {
        switch (this.mode) {
            case 0:
                LogConsole.d("Crowdsourcing", "onStatusChanged");
                return;
            default:
                LogConsole.d("Sdm", "onStatusChanged");
                return;
        }
    }

    public HuaweiLocationListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }
}
