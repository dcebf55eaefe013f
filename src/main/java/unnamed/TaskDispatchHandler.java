/*
 * Routes Android Handler messages to one of many unrelated target objects, choosing the behaviour
 * by the kind value fixed at construction. On each message, handleMessage reads kind, casts target
 * to the type that kind implies, and branches again on message.what. The branches cover dialog
 * button callbacks, local broadcast delivery, location crowdsourcing setup, HTTP service binding,
 * analytics startup and reporting, periodic Wi-Fi and cell scan scheduling, location and GNSS
 * listener management, Picasso dispatcher queue work, image statistics counters, and GPS satellite
 * counts. Branches read and write the target's fields directly on this handler's looper thread.
 * Some branches post follow-up messages, either to themselves or to another handler held by the
 * target.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.GnssMeasurementsEvent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.agconnect.LocalBrdMnger;
import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.hms.hatool.HmsHiAnalyticsUtils;
import com.huawei.location.crowdsourcing.Vw;
import com.huawei.location.crowdsourcing.common.util.dC;
import com.huawei.location.lite.common.agc.AGCManager;
import com.huawei.location.lite.common.android.context.ContextUtil;
import com.huawei.location.lite.common.android.receiver.ScreenStatusBroadcastReceiver;
import com.huawei.location.lite.common.config.ConfigManager;
import com.huawei.location.lite.common.grs.LocationNlpGrsHelper;
import com.huawei.location.lite.common.http.FB;
import com.huawei.location.lite.common.http.HttpService;
import com.huawei.location.lite.common.log.LogConsole;
import com.huawei.location.lite.common.report.Tracker;
import com.huawei.location.lite.common.util.LocationUtil;
import com.huawei.location.lite.common.util.NetworkUtil;
import com.huawei.location.nlp.scan.E5;
import com.huawei.location.sdm.Sdm;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.a_2;
import com.squareup.picasso.d;
import com.squareup.picasso.g;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import mad.location.manager.lib.locationProviders.GPSLocationProvider;

/**
 * Has a single message entry point, handleMessage. Senders pick a branch by building the handler
 * with a kind and by setting what, obj, arg1 or data on the message to match what that branch
 * casts and reads.
 */
public final class TaskDispatchHandler extends Handler
{
    /**
     * Matches the kind the dialog constructor assigns, which routes messages to dialog button and
     * dismiss handling.
     */
    public static final int DEFAULT_KIND = 0;
    /**
     * Holds a different type for each kind. For kind 0 it is a WeakReference to the dialog, so
     * pending messages do not keep the dialog reachable.
     */
    public final Object target;
    // Selects how messages are handled and which type target has
    public final int kind;

    /**
     * Binds the handler to the given looper, so every branch runs on that looper's thread.
     */
    public TaskDispatchHandler(Looper looper, Object target, int kind)
    {
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Uses the no-argument Handler constructor, so the handler binds to the calling thread's
     * looper. That thread must have a Looper, or the Handler constructor throws.
     */
    public TaskDispatchHandler(DialogInterface alertDialog)
    {
        kind = 0;
        target = new WeakReference<DialogInterface>(alertDialog);
    }

    /**
     * Does the same as the looper-first constructor, with the argument order swapped. Callers
     * choose the overload by argument order only.
     */
    public TaskDispatchHandler(Object target, Looper looper, int kind)
    {
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Delivers queued local broadcasts when what is 1. Each pass takes the pending list d under
     * the lock on map b, copies it to an array and clears it. It then calls onReceive on every
     * receiver of every record outside the lock. Any other what is passed to the base Handler.
     */
    private void flushPendingReceivers(Message message)
    {
        if (message.what == 1)
        {
            LocalBrdMnger localBroadcastManager = (LocalBrdMnger)target;
            // Repeats until a pass finds the pending list empty. Broadcasts queued by receivers
            // while the previous batch was being delivered are therefore handled in the same
            // message.
            do
            {
                HashMap lock = localBroadcastManager.b;
                int receiverSize;
                BroadcastRecord[] receiver;
                int i;

                // Only the snapshot and clear happen under the lock. Receivers run unlocked, so a
                // receiver that registers or sends a broadcast will not block on this same lock.
                synchronized (lock)
                {
                    receiverSize = localBroadcastManager.d.size();

                    // This is the only exit from the loop. It is reached as soon as a locked check
                    // sees no pending records, including on the very first pass.
                    if (receiverSize <= 0)
                    {
                        return;
                    }

                    receiver = new BroadcastRecord[receiverSize];
                    localBroadcastManager.d.toArray(receiver);
                    // Clearing inside the same locked block as the copy ensures that each queued
                    // record is delivered once. Records added after the clear wait for the next
                    // pass.
                    localBroadcastManager.d.clear();
                    i = 0;
                }

                // i starts at 0, set under the lock. Each record's receivers are called in list
                // order, and records in the order they were queued.
                for (; i < receiverSize; i++)
                {
                    BroadcastRecord receiver1 = receiver[i];
                    for (int ix = 0; ix < receiver1.receivers.size(); ix++)
                    {
                        ((ReceiverRecord) receiver1.receivers.get(ix)).receiver.onReceive(localBroadcastManager.a, receiver1.intent);
                    }
                }
            } while (true);
        }
        else
        {
            super.handleMessage(message);
            return;
        }
    }

    @Override
    public final void handleMessage(Message message)
    {
        // Reads kind once into a local; the switch below selects the target type from it.
        int kind = this.kind;
        switch(kind)
        {
            // Dialog kind. The three button constants are negative values, so they never collide
            // with the dismiss code 1.
            case 0:
                switch (message.what)
                {
                    case DialogInterface.BUTTON_POSITIVE:
                    case DialogInterface.BUTTON_NEUTRAL:
                    case DialogInterface.BUTTON_NEGATIVE:
                        // The listener travels in obj. The dialog itself comes from the weak
                        // reference, which yields null once the dialog has been collected, and
                        // that null is passed to onClick unchanged.
                        DialogInterface.OnClickListener listener =  (DialogInterface.OnClickListener) message.obj;
                        WeakReference reference = (WeakReference) target;
                        listener.onClick((DialogInterface) reference.get(), message.what);
                        break;
                    case 1:
                        // For the dismiss code, the dialog is taken from the message rather than
                        // from target.
                        DialogInterface alertDialog = (DialogInterface) message.obj;
                        alertDialog.dismiss();
                        break;
                }
                break;
            case 1:
                switch (message.what)
                {
                    case 1:
                        StringTrimmer.check(target);
                        throw null;
                    case 2:
                        StringTrimmer.check(target);
                        throw null;
                    case 3:
                        StringTrimmer.check(target);
                        throw null;
                    // Any what other than 1, 2 or 3 raises a RuntimeException whose text includes
                    // the message.
                    default:
                        throw new RuntimeException("Unknown message " + message);
                }
            // Kind 2 calls a() on the LocalBroadcastManager target for what 1. Every other what
            // goes to the base Handler.
            case 2:
                if (message.what == 1)
                {
                    ((LocalBroadcastManager)target).a();
                }
                else
                {
                    super.handleMessage(message);
                }
                break;
            // Kind 3 delegates to flushPendingReceivers, where the target is cast to
            // LocalBrdMnger.
            case 3:
                flushPendingReceivers(message);
                break;
            case 5:
                if (message.what == 0)
                {
                    StringTrimmer.check(target);
                    throw null;
                }
                // Any what other than 0 is only logged under the "Recorder" tag and otherwise
                // ignored.
                LogConsole.e("Recorder", "unknown msg:" + message.what);
                break;
            // Crowdsourcing kind. what 1 carries a Location, what 0 starts initialisation, what 2
            // checks the mcc, and every other value is logged as unknown.
            case 6:
                int i = message.what;
                if (i == 1)
                {
                    LogConsole.i("Crowdsourcing", "handleMessage: LOCATION_CHANGED");
                    Object obj = message.obj;
                    // The instanceof test also rejects a null obj, which falls through to the "not
                    // location obj" log.
                    if (obj instanceof Location)
                    {
                        Vw crowdsourcingManager = (Vw) target;
                        Location location = (Location) obj;
                        crowdsourcingManager.getClass();
                        long dTime = Math.abs(System.currentTimeMillis());

                        DataSource dataSource = DataSourceHolder.INSTANCE;
                        throw null;
                    }
                    LogConsole.e("Crowdsourcing", "handleMessage not location obj");
                }
                else if (i == 0)
                {
                    // Initialisation adds the shared DataSourceHolder instance to the target's
                    // collection a, then checks the crowdsourcing config fetched from
                    // ConfigManager. On the path shown, it logs the config and init failures,
                    // calls Vw.a with the target and stops the looper.
                    LogConsole.i("Crowdsourcing", "begin init");
                    Vw crowdsourcingManager1 = (Vw) target;
                    getLooper();
                    crowdsourcingManager1.getClass();

                    DataSource dataSource = DataSourceHolder.INSTANCE;
                    crowdsourcingManager1.a.add(dataSource);

                    RealmProxyUtils.checkConfig(ConfigManager.getInstance().getConfig("crowdsourcing", CrowdsourcingConfig.class));
                    StringBuilder stringBuilder = new StringBuilder();

                    stringBuilder.append("failed to get config");
                    LogConsole.e("Config", stringBuilder.toString());
                    LogConsole.e("Crowdsourcing", "config init failed");
                    LogConsole.e("Crowdsourcing", "init failed");
                    Vw.a((Vw) target);
                    // quitSafely lets messages already due run and drops delayed ones, after which
                    // this handler accepts no further messages on that looper.
                    getLooper().quitSafely();
                }
                else if (i == 2)
                {
                    DataSource dataSource = DataSourceHolder.INSTANCE;
                    // When dC.Vw(Vw.d) returns an empty value, the branch logs, calls Vw.a with
                    // the target, quits the looper and returns. No later message is processed on
                    // this looper.
                    if (dC.Vw(Vw.d).isEmpty())
                    {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("no mcc, use last mcc result:");
                        stringBuilder.append(false);
                        LogConsole.d("Config",stringBuilder.toString());
                        LogConsole.e("Crowdsourcing", "check mcc failed");
                        Vw.a((Vw) target);
                        getLooper().quitSafely();
                        return;
                    }
                    throw null;
                }
                else
                {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("unknown msg:");
                    stringBuilder.append(message.what);
                    LogConsole.e("Crowdsourcing", stringBuilder.toString());
                }
                break;
            // Wi-Fi collector kind. Only what 0 with a Long in obj is acted on; a missing or
            // non-Long obj, and every other what, is only logged.
            case 7:
                if (message.what == 0)
                {
                    Object obj = message.obj;
                    if (obj instanceof Long)
                    {
                        StringTrimmer.check(target);
                        ((Long) obj).longValue();
                        throw null;
                    }
                    LogConsole.e("WifiCollector", "handleMessage not location obj");
                }
                else
                {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("unknown msg:");
                    stringBuilder.append(message.what);
                    LogConsole.e("WifiCollector", stringBuilder.toString());
                }
                break;
            case 8:
                // The null check on message guards the what read. Only code 1005 is handled;
                // anything else is logged as a message error.
                if (message != null && message.what == 1005)
                {
                    boolean isScreenOn = ScreenStatusBroadcastReceiver.isScreenOn();
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append("isScreenOn : ");
                    stringBuilder2.append(isScreenOn);
                    LogConsole.i("ScreenStatusBroadcastReceiver", stringBuilder2.toString());
                    // When ScreenStatusBroadcastReceiver reports the screen is off, the branch
                    // calls the static http Vw.Vw(). When the screen is on, only the status is
                    // logged.
                    if (!isScreenOn)
                    {
                        com.huawei.location.lite.common.http.Vw.Vw();
                    }
                }
                else
                {
                    LogConsole.e("ScreenStatusBroadcastReceiver", "message error");
                }
                break;
            // HTTP service kind. what 100 binds HttpService, 200 unbinds it, and 99 drops the
            // binder and stops the helper thread. Other values are only logged. The base Handler
            // is called first, before the null check on message.
            case 9:
                FB httpServiceManager;
                super.handleMessage(message);
                if (message == null)
                {
                    LogConsole.w("HttpServiceManager", "msg is null");
                }
                else
                {
                    int what = message.what;
                    LogConsole.w("HttpServiceManager", "msg what value:" + what);
                    if (what == 200)
                    {
                        httpServiceManager = (FB) target;
                        // Holding the target's monitor makes the unbind and the c(false) call one
                        // step with respect to any other code that synchronizes on the same
                        // object.
                        synchronized (httpServiceManager)
                        {
                            LogConsole.i("HttpServiceManager", "unbindService()");
                            ContextUtil.getContext().unbindService(httpServiceManager.d);
                            httpServiceManager.c(false);
                        }
                    }
                    else if (what == 100)
                    {
                        httpServiceManager = (FB) target;
                        httpServiceManager.getClass();
                        Intent intent = new Intent(ContextUtil.getContext(), HttpService.class);
                        // BIND_AUTO_CREATE creates the service if it is not running. The boolean
                        // only says whether the bind request was accepted, and it is logged but
                        // not stored.
                        boolean isHttpServiceBind = ContextUtil.getContext().bindService(intent, httpServiceManager.d, Context.BIND_AUTO_CREATE);
                        StringBuilder stringBuilder2 = new StringBuilder();
                        stringBuilder2.append("bindHttpService is ");
                        stringBuilder2.append(isHttpServiceBind);
                        LogConsole.i("HttpServiceManager", stringBuilder2.toString());
                    }
                    else if (what == 99)
                    {
                        httpServiceManager = (FB) target;
                        IInterface iInterface = httpServiceManager.a;
                        // Unlinking the death recipient c requires a live interface with a binder.
                        // When a is already null, the branch only clears fields.
                        if (iInterface != null && iInterface.asBinder() != null)
                        {
                            httpServiceManager.a.asBinder().unlinkToDeath(httpServiceManager.c, 0);
                        }
                        httpServiceManager.a = null;
                        Handler handler = httpServiceManager.b;
                        if (handler != null)
                        {
                            // Quitting the looper of handler b ends that thread's message loop.
                            // Clearing b afterwards makes a repeated 99 skip this step.
                            Looper looper = handler.getLooper();
                            looper.quitSafely();
                            httpServiceManager.b = null;
                        }
                    }
                }
                break;
            // Analytics kind. what 2 initialises analytics once, and what 1 runs a report and
            // clears the target's d flag. The base Handler is called first.
            case 10:
                super.handleMessage(message);
                i = message.what;
                if(i == 2)
                {
                    Tracker tracker = (Tracker) target;
                    AtomicBoolean atomicBoolean = tracker.a;
                    // The atomic flag a guards against repeating initialisation. It is set true
                    // only when HmsHiAnalyticsUtils reports a successful init, so a failed or
                    // empty-URL attempt leaves it false, and a later what 2 tries again.
                    if(!atomicBoolean.get())
                    {
                        // The host comes from LocationNlpGrsHelper for the issue country code
                        // reported by GrsApp. An empty result skips init entirely.
                        String hiAnalyticsUrl = LocationNlpGrsHelper.getGrsHostAddress(GrsApp.getInstance().getIssueCountryCode(ContextUtil.getContext()), "com.huawei.cloud.opensdkhianalytics");
                        StringBuilder logBuilder = new StringBuilder();
                        logBuilder.append("hiAnalyticsUrl:");
                        logBuilder.append(hiAnalyticsUrl);
                        LogConsole.d("LocationTracker", logBuilder.toString());
                        if (TextUtils.isEmpty(hiAnalyticsUrl))
                        {
                            LogConsole.i("LocationTracker", "initHiAnalytics  hiAnalyticsUrl is empty.");
                            atomicBoolean.set(false);
                        }
                        else
                        {
                            LogConsole.i("LocationTracker", "initHiAnalytics begin.");
                            String appId = AGCManager.getInstance().getAppId();
                            HmsHiAnalyticsUtils.init(ContextUtil.getContext(), false, false, false, hiAnalyticsUrl, appId);
                            if(HmsHiAnalyticsUtils.getInitFlag())
                            {
                                atomicBoolean.set(true);
                            }
                            // After init, c is called with the tracker's c and then its b, whether
                            // or not the init flag came back true.
                            tracker.c(tracker.c);
                            tracker.c(tracker.b);
                        }
                    }
                }
                else if(i == 1)
                {
                    LogConsole.d("LocationTracker", "handleMessage case 1, begin to report");
                    Tracker foreverUpload = (Tracker)target;
                    // onReport runs before d is reset to false, so d stays true for the whole
                    // report call.
                    foreverUpload.onReport();
                    foreverUpload.d = false;
                }
                break;
            // NLP client kind. Only what 0 acts, calling the static b with the target and true;
            // every what value is logged first.
            case 11:
                LogConsole.i("NLPClient", "msg.what=" + message.what);
                if(message.what == 0)
                {
                    com.huawei.location.nlp.api.yn nlpClient = (com.huawei.location.nlp.api.yn) target;
                    com.huawei.location.nlp.api.yn.b(nlpClient, true);
                }
                break;
            // Wi-Fi and cell scan kind. what -1 calls E5.e, what 1 calls E5.c when E5.d is true,
            // and what 0 runs the periodic scan tick when E5.d is true.
            case 12:
                LogConsole.i("WifiAndCell", "msg.what=" + message.what);
                i = message.what;
                if (i != 0)
                {
                    if (i == -1)
                    {
                        E5.e((E5) target);
                    }
                    else if (i == 1 && E5.d((E5) target))
                    {
                        E5.c((E5) target);
                    }
                }
                else if(E5.d((E5) target))
                {
                    E5 wifiAndCellScanner = (E5) target;
                    // Removing any pending 0 before posting a new one keeps at most one tick
                    // queued. The tick then repeats every 30000 ms for as long as E5.d stays true
                    // when it arrives.
                    wifiAndCellScanner.b.removeMessages(0);
                    wifiAndCellScanner.b.sendEmptyMessageDelayed(0, 30000L);
                    com.huawei.location.nlp.logic.yn nlpLogic = com.huawei.location.nlp.logic.yn.dC();
                    boolean isWifiCacheValid = nlpLogic.Vw();
                    StringBuilder logBuilder = new StringBuilder();
                    logBuilder.append("isFirstScanWifi = ");
                    logBuilder.append(wifiAndCellScanner.f);
                    logBuilder.append(",isWifiCacheValid = ");
                    logBuilder.append(isWifiCacheValid);
                    LogConsole.i("WifiAndCell", logBuilder.toString());
                    // On the first tick with a valid Wi-Fi cache, f is cleared and no scan is
                    // requested. For example, tick one with a valid cache skips scanning, and tick
                    // two, 30 s later, requests a scan through c with listener h.
                    if(wifiAndCellScanner.f && isWifiCacheValid)
                    {
                        wifiAndCellScanner.f = false;
                    }
                    else
                    {
                        com.huawei.location.nlp.scan.a_2 scanListener = wifiAndCellScanner.h;
                        wifiAndCellScanner.c.yn(scanListener);
                    }
                }
                break;
            // Cell-only kind. On what 0, the static c on the target runs only when the network is
            // available, location is enabled and the target's d flag is true. When network or
            // location is off, it only logs.
            case 13:
                LogConsole.i("OnlyCell", "msg.what=" + message.what);
                if(message.what == 0)
                {
                    com.huawei.location.nlp.scan.cell.Vw cell = (com.huawei.location.nlp.scan.cell.Vw) target;
                    cell.getClass();
                    if (NetworkUtil.isNetworkAvailable(ContextUtil.getContext()) && LocationUtil.isLocationEnabled(ContextUtil.getContext()))
                    {
                        boolean isNeedScan = cell.d;
                        if(isNeedScan)
                        {
                            com.huawei.location.nlp.scan.cell.Vw.c((com.huawei.location.nlp.scan.cell.Vw) target);
                        }
                    }
                    else
                    {
                        LogConsole.i("OnlyCell", "network and location enable is false");
                    }
                }
                break;
            // Wi-Fi-only kind. It has the same network and location gate as the cell kind, and
            // while d is true it schedules itself again on the target's b every 30000 ms, clearing
            // any pending 0 first.
            case 14:
                LogConsole.i("OnlyWifi", "msg.what=" + message.what);
                if (message.what == 0)
                {
                    com.huawei.location.nlp.scan.wifi.yn onlyWifi = (com.huawei.location.nlp.scan.wifi.yn) target;
                    onlyWifi.getClass();
                    if (NetworkUtil.isNetworkAvailable(ContextUtil.getContext()) && LocationUtil.isLocationEnabled(ContextUtil.getContext()))
                    {
                        StringBuilder logBuilder = new StringBuilder();
                        logBuilder.append("isNeedScan is ");
                        logBuilder.append(onlyWifi.d);
                        LogConsole.e("OnlyWifi", logBuilder.toString());
                        if (onlyWifi.d)
                        {
                            onlyWifi = (com.huawei.location.nlp.scan.wifi.yn) target;
                            onlyWifi.b.removeMessages(0);
                            onlyWifi.b.sendEmptyMessageDelayed(0, 30000L);
                            String logMsg;
                            // When e is true and the cached Wi-Fi is valid, the tick only logs.
                            // Otherwise it requests a scan through c with listener f. e is not
                            // changed in this branch.
                            if (onlyWifi.e && com.huawei.location.nlp.logic.yn.dC().Vw())
                            {
                                logMsg = "first scan, cached wifi is valid";
                            }
                            else
                            {
                                com.huawei.location.nlp.scan.wifi.a_2 scanListener = onlyWifi.f;
                                onlyWifi.c.yn(scanListener);
                                logMsg = "requestScan wifi";
                            }
                            LogConsole.i("OnlyWifi", logMsg);
                        }
                    }
                    else
                    {
                        LogConsole.i("OnlyWifi", "gnssAndNet is false");
                    }
                }
                break;
            // Location and GNSS kind. what 1 carries a Location, 3 carries GnssMeasurementsEvent,
            // 2 removes a listener, 4 adds one, and any other what is logged.
            case 15:
                    i = message.what;
                    if (i == 1) //LOCATION_CHANGED
                    {
                        LogConsole.i("Sdm", "handleMessage: LOCATION_CHANGED");
                        Object obj = message.obj;
                        if (!(obj instanceof Location))
                        {
                            LogConsole.e("Sdm", "handleMessage not location obj");
                        }
                        else
                        {
                            Sdm sdm = (Sdm) target;
                            Location location = (Location) obj;
                            sdm.getClass();
                            if (location == null)
                            {
                                LogConsole.i("Sdm", "location is null");
                            }
                            else
                            {
                                // If a stored fix d exists, is at most 2000 ms old by
                                // elapsedRealtime and k is set, the listener receives the stored
                                // fix instead of the new one. For example, a fix stored at 10000
                                // ms with k set and a new fix at 11500 gives 1500 ≤ 2000, so the
                                // older fix is forwarded.
                                if (sdm.d != null && SystemClock.elapsedRealtime() - sdm.m <= 2000L && sdm.k)
                                {
                                    if (sdm.c != null)
                                    {
                                        sdm.c.onLocationChanged(sdm.d);
                                    }
                                }
                                else if (sdm.c != null)
                                {
                                    sdm.c.onLocationChanged(location);
                                }
                                // Whichever fix was forwarded, the new one becomes d. Its arrival
                                // time goes to m, and k is cleared, so the next fix is forwarded
                                // directly unless k is set again.
                                sdm.d = location;
                                sdm.m = SystemClock.elapsedRealtime();
                                sdm.k = Boolean.FALSE;
                            }
                        }
                    }
                    else if (i == 3) //LOCATION_PROCESS
                    {
                        LogConsole.i("Sdm", "handleMessage: LOCATION_PROCESS");
                        Object obj = message.obj;
                        if (!(obj instanceof GnssMeasurementsEvent))
                        {
                            LogConsole.e("Sdm", "handleMessage not GnssMeasurementsEvent obj");
                        }
                        else
                        {
                            Sdm sdm = (Sdm) target;
                            GnssMeasurementsEvent gnssMeasurementsEvent = (GnssMeasurementsEvent) obj;
                            Location location = sdm.d;
                            if (location == null)
                            {
                                LogConsole.e("Sdm", "location is null");
                            }
                            else
                            {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                long j = sdm.m;
                                // Measurements are used only with a fix no more than 15000 ms old.
                                // For example, a fix at 100000 ms and an event at 116000 give
                                // 16000 > 15000, so the fix is discarded.
                                if (elapsedRealtime - j <= 15000L)
                                {
                                    sdm.getClass();
                                    double longitude = location.getLongitude();
                                    double latitude = location.getLatitude();
                                    float speed = location.getSpeed();
                                    throw null;
                                }
                                LogConsole.e("Sdm", "location is invalidation");
                                // Clearing d and setting m to 0 makes later measurement events log
                                // "location is null" until a new fix arrives through what 1.
                                sdm.d = null;
                                sdm.m = 0L;
                            }
                        }
                    }
                    else if (i == 2)
                    {
                        LogConsole.i("Sdm", "stop begin");
                        Object obj = message.obj;
                        if (!(obj instanceof com.huawei.location.sdm.yn))
                        {
                            LogConsole.e("Sdm", "handleMessage not SdmListener obj");
                        }
                        else
                        {
                            // Stopping applies only when obj equals the current listener c. A
                            // different or stale listener leads only to the "stop end" log.
                            boolean equals = ((com.huawei.location.sdm.yn) obj).equals(((Sdm) target).c);
                            if (equals)
                            {
                                Sdm sdm = (Sdm) target;
                                sdm.c = null;
                                sdm.getClass();
                                throw null;
                            }
                            LogConsole.i("Sdm", "stop end");
                        }
                    }
                    else if (i == 4)
                    {
                        LogConsole.i("Sdm", "add listener");
                        Object obj = message.obj;
                        if (!(obj instanceof com.huawei.location.sdm.yn))
                        {
                            LogConsole.e("Sdm", "handleMessage not SdmListener obj");
                        }
                        else
                        {
                            com.huawei.location.sdm.yn listener = (com.huawei.location.sdm.yn) obj;
                            Sdm sdm = (Sdm) target;
                            // Adding is ignored when a listener is already set, so the first
                            // listener stays until it is stopped. There is no error log for the
                            // second add.
                            if (sdm.c == null)
                            {
                                // A new SdmLocationListener bound to the target is stored in g
                                // before location updates are requested.
                                sdm.g = new SdmLocationListener(sdm);
                                getLooper();
                                String msg;
                                try
                                {
                                    sdm.getClass();
                                    throw null;
                                }
                                catch (SecurityException e)
                                {
                                    msg = "LocationManager requestLocationUpdates throw SecurityException";
                                }
                                catch (IllegalArgumentException e)
                                {
                                    msg = "LocationManager requestLocationUpdates throw IllegalArgumentException";
                                }
                                catch (Exception e)
                                {
                                    msg = "LocationManager requestLocationUpdates throw other exception";
                                }
                                LogConsole.e("Sdm", msg);
                                Sdm sdmRegister = (Sdm) target;
                                sdmRegister.getClass();
                                try
                                {
                                    sdmRegister.getClass();
                                    LocationManager locationManager = (LocationManager) ContextUtil.getContext().getSystemService(Context.LOCATION_SERVICE);
                                    // Registration of the measurements callback n is logged as
                                    // true or false. Any exception is caught and logged, so the
                                    // listener is stored either way.
                                    final boolean registerSuccess = locationManager.registerGnssMeasurementsCallback(sdmRegister.n);
                                    String str = "RegisterMeasurements:" + registerSuccess;
                                    LogConsole.i("Sdm", str);
                                }
                                catch (Exception e)
                                {
                                    LogConsole.e("Sdm", "registerGnssMeasurements error.");
                                }
                                ((Sdm) target).c = listener;
                                LogConsole.i("Sdm", "add listener success");
                            }
                        }
                    }
                    else
                    {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("unknown msg:");
                        stringBuilder.append(message.what);
                        LogConsole.e("Sdm", stringBuilder.toString());
                    }
                break;
            // Logging-support kind. It calls a() on the target for what 11 and ignores other
            // values.
            case 16:
                if(message.what == 11)
                {
                    com.huawei.location.support.yn logListener = (com.huawei.location.support.yn) target;
                    logListener.a();
                }
                break;
            // Picasso dispatcher kind. Each what works on the target's maps and sets: hunters in
            // e, paused actions in g, paused tags in h, actions waiting for replay in f, and the
            // completed batch in m.
            case 17:
                switch (message.what)
                {
                    case 11:
                    {
                        Object tag = message.obj;
                        g picassoQueueHandler = (g) target;
                        // Set.add returns false for a tag already paused, so pausing twice does no
                        // work.
                        if (picassoQueueHandler.h.add(tag))
                        {
                            Iterator iterator = picassoQueueHandler.e.values().iterator();
                            while (iterator.hasNext())
                            {
                                d hunter = (d) iterator.next();
                                boolean loggingEnabled = hunter.b.n;
                                a_2 action = hunter.k;
                                List actions = hunter.l;
                                boolean hasMultiple = actions != null && !actions.isEmpty();
                                // Only hunters with a single action k or a non-empty list l are
                                // examined. Matching actions are passed to d on the hunter and
                                // stored in g, keyed by action.d(), so a resume can find them.
                                if (action != null || hasMultiple)
                                {
                                    if (action != null && action.j.equals(tag))
                                    {
                                        hunter.d(action);
                                        picassoQueueHandler.g.put(action.d(), action);
                                        if (loggingEnabled)
                                        {
                                            LogBuffer.logWithExtras("Dispatcher", "paused", action.b.a(), "because tag '" + tag + "' was paused");
                                        }
                                    }
                                    if (hasMultiple)
                                    {
                                        // Walks the list from the end, which keeps the indexes of
                                        // unvisited entries stable if passing an action to d
                                        // shortens the list.
                                        for (int i2 = actions.size() - 1; i2 >= 0; i2--)
                                        {
                                            a_2 action2 = (a_2) actions.get(i2);
                                            if (action2.j.equals(tag))
                                            {
                                                hunter.d(action2);
                                                picassoQueueHandler.g.put(action2.d(), action2);
                                                if (loggingEnabled)
                                                {
                                                    LogBuffer.logWithExtras("Dispatcher", "paused", action2.b.a(), "because tag '" + tag + "' was paused");
                                                }
                                            }
                                        }
                                    }
                                    // When b() is true after detaching, the hunter is dropped
                                    // through the iterator, the only form of removal that is
                                    // allowed while iterating e's values.
                                    if (hunter.b())
                                    {
                                        iterator.remove();
                                        if (loggingEnabled)
                                        {
                                            LogBuffer.logWithExtras("Dispatcher", "canceled", LogBuffer.hunterLogId(hunter, ""), "all actions paused");
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 12:
                    {
                        Object tag = message.obj;
                        g picassoQueueHandler = (g) target;
                        // Resuming works only when the tag was in the paused set. Every paused
                        // action with that tag is taken out of g and sent as one list, in a
                        // message with what 13, to the handler j.
                        if (picassoQueueHandler.h.remove(tag))
                        {
                            ArrayList arrayList = null;
                            Iterator iterator = picassoQueueHandler.g.values().iterator();
                            while (iterator.hasNext())
                            {
                                a_2 action = (a_2) iterator.next();
                                if (action.j.equals(tag))
                                {
                                    // The list is created lazily, so when no action matches,
                                    // nothing is allocated and no message is sent.
                                    if (arrayList == null)
                                    {
                                        arrayList = new ArrayList();
                                    }
                                    arrayList.add(action);
                                    iterator.remove();
                                }
                            }
                            if (arrayList != null)
                            {
                                Handler handler = picassoQueueHandler.j;
                                Message message3 = handler.obtainMessage(13, arrayList);
                                handler.sendMessage(message3);
                            }
                        }
                        break;
                    }
                    case 1:
                    {
                        // Submitting is delegated to e on the target, with the action from obj and
                        // true.
                        a_2 actiForBitmap = (a_2) message.obj;
                        g dispatcherQueueHandler = (g) target;
                        dispatcherQueueHandler.e(actiForBitmap, true);
                        break;
                    }
                    case 2:
                    {
                        // Cancelling looks up the hunter by the action's key i and detaches the
                        // action. The hunter is removed when b() then holds. The action is also
                        // dropped from the paused map when its tag is paused, and from the replay
                        // map f.
                        a_2 action = (a_2) message.obj;
                        g dispatcherQueueHandler = (g) target;
                        dispatcherQueueHandler.getClass();
                        String key = action.i;
                        d hunter = (d) dispatcherQueueHandler.e.get(key);
                        if (hunter != null)
                        {
                            hunter.d(action);
                            if (hunter.b())
                            {
                                dispatcherQueueHandler.e.remove(key);
                                if (action.a.n)
                                {
                                    LogBuffer.log("Dispatcher", "canceled", action.b.a());
                                }
                            }
                        }
                        if (dispatcherQueueHandler.h.contains(action.j))
                        {
                            dispatcherQueueHandler.g.remove(action.d());
                            if (action.a.n)
                            {
                                LogBuffer.logWithExtras("Dispatcher", "canceled", action.b.a(), "because paused request got canceled");
                            }
                        }
                        a_2 action2 = (a_2) dispatcherQueueHandler.f.remove(action.d());
                        if (action2 != null && action2.a.n)
                        {
                            LogBuffer.logWithExtras("Dispatcher", "canceled", action2.b.a(), "from replaying");
                        }
                        break;
                    }
                    case 4:
                    {
                        d hunter = (d) message.obj;
                        g dispatcherQueueHandler = (g) target;
                        dispatcherQueueHandler.getClass();
                        // The result m is stored in cache k under key f unless the hunter's policy
                        // bits h include the NO_STORE mask. In either case the hunter leaves e and
                        // is passed to a.
                        if ((hunter.h & MemoryPolicy.NO_STORE.a) == 0)
                        {
                            dispatcherQueueHandler.k.set(hunter.f, hunter.m);
                        }
                        dispatcherQueueHandler.e.remove(hunter.f);
                        dispatcherQueueHandler.a(hunter);
                        if (hunter.b.n)
                        {
                            LogBuffer.logWithExtras("Dispatcher", "batched", LogBuffer.hunterLogId(hunter, ""), "for completion");
                        }
                        break;
                    }
                    case 5:
                    {
                        d hunter = (d) message.obj;
                        g dispatcherQueueHandler = (g) target;
                        // Hunter retry and failure are delegated to d and to c(hunter, false) on
                        // the target.
                        dispatcherQueueHandler.d(hunter);
                    break;
                    }
                    case 6:
                    {
                        d hunter = (d) message.obj;
                        g dispatcherQueueHandler = (g) target;
                        dispatcherQueueHandler.c(hunter, false);
                    break;
                    }
                    case 7:
                    {
                        g dispatcherQueueHandler = (g) target;
                        dispatcherQueueHandler.getClass();
                        // Copying before clearing hands j a list that this thread no longer
                        // changes, while m starts empty for the next batch.
                        List copy = new ArrayList(dispatcherQueueHandler.m);
                        dispatcherQueueHandler.m.clear();
                        Handler handler = dispatcherQueueHandler.j;
                        Message message2 = handler.obtainMessage(8, copy);
                        handler.sendMessage(message2);
                        // Logging is decided by the first hunter's b.n flag, and the message joins
                        // every hunter's id with commas.
                        if (!copy.isEmpty() && ((d) copy.get(0)).b.n)
                        {
                            StringBuilder builder = new StringBuilder();
                            Iterator iterator = copy.iterator();
                            while (iterator.hasNext())
                            {
                                d hunter = (d) iterator.next();
                                if (builder.length() > 0)
                                {
                                    builder.append(", ");
                                }
                                builder.append(LogBuffer.hunterLogId(hunter, ""));
                            }
                            LogBuffer.log("Dispatcher", "delivered", builder.toString());
                        }
                    break;
                    }
                    case 9:
                    {
                        NetworkInfo networkInfo = (NetworkInfo) message.obj;
                        g dispatcherQueueHandler = (g) target;
                        ExecutorService service = dispatcherQueueHandler.c;
                        // Thread count is adjusted only for an AdjustableExecutorService. Wi-Fi,
                        // WiMAX and Ethernet get 4. GPRS and EDGE get 1, the listed 3G subtypes
                        // get 2, and every other mobile subtype, other network type, or missing or
                        // disconnected network gets 3. For example, an LTE subtype falls to the
                        // default and gets 3.
                        if(service instanceof AdjustableExecutorService)
                        {
                            AdjustableExecutorService ps = (AdjustableExecutorService) service;
                            if(networkInfo != null && networkInfo.isConnectedOrConnecting())
                            {
                                switch (networkInfo.getType())
                                {
                                    case ConnectivityManager.TYPE_WIFI:
                                    case ConnectivityManager.TYPE_WIMAX:
                                    case ConnectivityManager.TYPE_ETHERNET:
                                        ps.setThreadCount(4);
                                        break;

                                    case ConnectivityManager.TYPE_MOBILE:
                                        switch (networkInfo.getSubtype())
                                        {
                                            case TelephonyManager.NETWORK_TYPE_GPRS:
                                            case TelephonyManager.NETWORK_TYPE_EDGE:
                                                ps.setThreadCount(1);
                                                break;
                                            case TelephonyManager.NETWORK_TYPE_UMTS:
                                            case TelephonyManager.NETWORK_TYPE_CDMA:
                                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                                ps.setThreadCount(2);
                                                break;
                                            default:
                                                ps.setThreadCount(3);
                                                break;
                                        }
                                        break;
                                    default:
                                        ps.setThreadCount(3);
                                        break;
                                }
                            }
                            else
                            {
                                ps.setThreadCount(3);
                            }
                        }
                        // Replay needs isConnected, which is stricter than the connecting state
                        // accepted for resizing. Each waiting action is removed from f before
                        // resubmission with e(action, false).
                        if (networkInfo != null && networkInfo.isConnected() && !dispatcherQueueHandler.f.isEmpty())
                        {
                            Iterator iterator = dispatcherQueueHandler.f.values().iterator();
                            while (iterator.hasNext())
                            {
                                a_2 action = (a_2) iterator.next();
                                iterator.remove();
                                if (action.a.n)
                                {
                                    LogBuffer.log("Dispatcher", "replaying", action.b.a());
                                }
                                dispatcherQueueHandler.e(action, false);
                            }
                        }
                        break;
                    }
                    case 10:
                    {
                    g dispatcherQueueHandler = (g) target;
                    int arg = message.arg1;
                    dispatcherQueueHandler.getClass();
                break;
                    }
                    default:
                        // Unrecognised what values are not handled on this thread. They are posted
                        // to Picasso.p wrapped in DispatchRunnable with code 8.
                        Picasso.p.post(new DispatchRunnable(8,this,message));
                    break;
                }
                break;
            // Image statistics kind. It updates counters on the ImageStats target, and for what 2
            // to 4 it keeps a running total and an average.
            case 18:
                long l;
                ImageStats stats;
                switch (message.what)
                {
                    case 0:
                        stats = (ImageStats) target;
                        stats.cacheHits++;
                    break;
                    case 1:
                        stats = (ImageStats) target;
                        stats.cacheMisses++;
                        break;
                    case 2:
                        stats = (ImageStats) target;
                        l = message.arg1;
                        // The count is raised before dividing, so the divisor is at least 1. The
                        // average uses integer division: sizes 100 and 201 give 301 / 2 = 150.
                        // Sizes arrive in arg1, an int.
                        long j = stats.totalOriginalBitmapSize + l;
                        int i2 = stats.originalBitmapCount + 1;
                        stats.originalBitmapCount = i2;
                        stats.totalOriginalBitmapSize = j;
                        stats.averageOriginalBitmapSize = j / i2;
                    break;
                    case 3:
                        stats = (ImageStats) target;
                        l = message.arg1;
                        // Works like the original-size case, but on the transformed counters. The
                        // average is truncated in the same way.
                        stats.transformedBitmapCount += 1;
                        long j2 = stats.totalTransformedBitmapSize + l;
                        stats.totalTransformedBitmapSize = j2;
                        int transformedCount = stats.transformedBitmapCount;
                        stats.averageTransformedBitmapSize = j2 / transformedCount;
                    break;
                    case 4:
                        stats = (ImageStats) target;
                        // The download size comes from obj as a Long and is unboxed in the
                        // addition, so a null obj throws NullPointerException before the total
                        // changes.
                        Long downloadSize = (Long) message.obj;
                        stats.downloadCount++;
                        long j3 = stats.totalDownloadSize + downloadSize;
                        stats.totalDownloadSize = j3;
                        int i3 = stats.downloadCount;
                        stats.averageDownloadSize = j3 / i3;
                    break;
                    default:
                        // Unknown what values are handed off by posting DispatchRunnable with code
                        // 10 to Picasso.p.
                        Picasso.p.post(new DispatchRunnable(10,this,message));
                }
                break;
            // Every kind not listed above, including 4, is treated as a GPS provider update. The
            // satellite count is read from the message data under the provider's key g, stored in
            // f and passed to the callback c.
            default:
                BaseBundle data = message.getData();
                GPSLocationProvider gpsLocationProvider = (GPSLocationProvider) target;
                String key = gpsLocationProvider.g;
                // Bundle.getInt returns 0 when the key is absent, so a message without that entry
                // reports zero satellites.
                int satelliteCount = data.getInt(key);
                gpsLocationProvider.f = satelliteCount;
                GPSLocationProvider gpsLocationProvider1 = (GPSLocationProvider) target;
                int i1 = gpsLocationProvider1.f;
                gpsLocationProvider1.c.gpsSatelliteCountChanged(i1);
                break;
        }
    }
}
