/*
 * Runs one of many unrelated jobs picked by kind, each acting on target cast to the type that kind
 * expects. run() is one switch, and some kinds hand off to private helpers that read the same
 * target: the two cancellation callers, the VDR and SDM plugin checks, and the Cronet request
 * start. Several branches take a lock first (a Lock field, a monitor object on the target, or a
 * class monitor), so shared fields are read and written under it. Kind 22 posts this same instance
 * again, so one object can run several times in a row.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.splitcompat.SplitCompat;
import com.google.firebase.crashlytics.internal.common.CrashlyticsBackgroundWorker;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.location.lite.common.android.context.ContextUtil;
import com.huawei.location.lite.common.log.LogConsole;
import com.huawei.location.lite.common.util.LocationUtil;
import com.huawei.location.lite.common.util.NetworkUtil;
import com.huawei.location.lite.common.util.PreferencesHelper;
import com.huawei.location.lite.common.util.filedownload.DownLoadFileManager;
import com.huawei.location.lite.common.util.filedownload.DownloadFileParam;
import com.huawei.location.sdm.constant.FB;
import com.huawei.location.vdr.VdrManager;

import io.realm.BaseRealm$InstanceCallback;
import io.realm.RealmConfiguration;
import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

import org.chromium.base.TraceEvent;
import org.chromium.base.natives.GEN_JNI;
import org.chromium.base.task.ChainedTasks;
import org.chromium.base.task.PostTask;
import org.chromium.base.task.TaskTraits;
import org.chromium.net.NetworkChangeNotifierAutoDetect;
import org.chromium.net.impl.CronetLibraryLoader;
import org.chromium.net.impl.CronetUrlRequest;
import org.chromium.net.impl.CronetUrlRequestContext;

import rx.internal.util.ObjectPool;

/**
 * The library jobs that MultiTaskRunnable's class carried: one of many unrelated jobs, chosen by
 * kind. Each kind expects target to be a specific type, so a wrong pairing fails with
 * ClassCastException only when run() executes. Any kind above 26 falls through to the pool-resize
 * default branch (kind 14 is MultiTaskRunnable's). Written against obfuscated and internal members
 * of Play services, material, Firebase, Picasso, HMS, Cronet, Realm and RxJava, it is not built
 * (excluded-sources.txt; see the README).
 */
public final class MultiTaskRunnableLibraryGlue implements Runnable {
    /**
     * Picks the switch branch. Each constructor sets it once, and it never changes afterwards.
     */
    public final int kind;
    public final Object target;

    /**
     * obj becomes target and must be of the type that kind i casts to in run(), or run() throws
     * ClassCastException.
     */
    public MultiTaskRunnableLibraryGlue(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Fixes kind 10, which reports whether location and the network are available to this
     * callback.
     */
    public MultiTaskRunnableLibraryGlue(com.huawei.location.callback.d2 locationCallback) {
        this.kind = 10;
        this.target = locationCallback;
    }

    @Override
    public final void run() {
        boolean locationEnabled;
        boolean isNetworkAvailable;
        switch (this.kind) {
            case 0:
                // The lock is held for the whole static call d() and is released in finally, even
                // when d() throws.
                com.google.android.gms.common.api.internal.a_2 apiState = (com.google.android.gms.common.api.internal.a_2) this.target;
                apiState.m.lock();
                try {
                    com.google.android.gms.common.api.internal.a_2.d((com.google.android.gms.common.api.internal.a_2) this.target);
                    return;
                } finally {
                    apiState.m.unlock();
                }
            case 1:
                fireOnCanceled();
                return;
            case 2:
                // isPosted is cleared at the start of every run, whether settling continues or
                // stops.
                BottomSheetSettleTask settleTask = (BottomSheetSettleTask) this.target;
                settleTask.isPosted = false;
                ViewDragHelper viewDragHelper = ((BottomSheetBehavior) settleTask.behavior).O;
                // With no drag helper, or when the helper has finished settling, the sheet is set
                // to targetState, but only when M equals 2. While the helper is still settling,
                // continueSettlingToState is called again with the same target state.
                if (viewDragHelper == null || !viewDragHelper.continueSettling(true)) {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleTask.behavior;
                    if (bottomSheetBehavior.M == 2) {
                        bottomSheetBehavior.l(settleTask.targetState);
                        return;
                    }
                    return;
                }
                settleTask.continueSettlingToState(settleTask.targetState);
                return;
            case 3:
                // Clicks the view held in the layout's field c.g, then ends any running drawable
                // state transitions so the view shows its final state at once.
                View view = ((TextInputLayout) this.target).c.g;
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            case 4:
                // An exception from the cleanup is logged under the SplitCompat tag and swallowed,
                // so run() returns normally.
                try {
                    ((SplitCompat) this.target).a.zzk();
                    return;
                } catch (Exception e) {
                    SentryLogcatAdapter.e("SplitCompat", "Failed to cleanup splitcompat storage", e);
                    return;
                }
            case 5:
                ((CrashlyticsBackgroundWorker) this.target).d.set(Boolean.TRUE);
                return;
            case 6:
                ((ConfigRealtimeHttpClient) this.target).beginRealtimeHttpStream();
                return;
            case 7:
                ((com.google.maps.android.collections.a_2) this.target).a();
                return;
            case 8:
                ((TaskCompletionSource) this.target).a.a();
                return;
            case 9:
                fireOnCanceledHmf();
                return;
            case 10:
                // Both checks use the same ContextUtil context and are read just before the
                // callback receives them.
                locationEnabled = LocationUtil.isLocationEnabled(ContextUtil.getContext());
                isNetworkAvailable = NetworkUtil.isNetworkAvailable(ContextUtil.getContext());
                ((com.huawei.location.callback.d2) this.target).yn(locationEnabled, isNetworkAvailable);
                return;
            case 11:
                checkSdmPlugin();
                return;
            case 12:
                // The thread name gets this object's hash code appended, so runs from different
                // instances have different names.
                Thread.currentThread().setName("Loc-Vdr-EphUpdate" + hashCode());
                VdrManager vdrManager = (VdrManager) this.target;
                vdrManager.currentEphemeris = vdrManager.ephProvider.Vw();
                // currentEphemeris is overwritten even with null, but the expiry time and the
                // updateEphemeris flag change only when the provider returned something.
                if (vdrManager.currentEphemeris != null) {
                    vdrManager.ephExpiredTime = vdrManager.ephProvider.FB();
                    vdrManager.updateEphemeris.set(true);
                    return;
                }
                return;
            case 13:
                checkVdrPlugin();
                return;
            case 15:
                // The job itself fails: it throws a NullPointerException whose message is the
                // builder's text, on whatever thread runs it.
                throw new NullPointerException(((StringBuilder) this.target).toString());
            case 16:
                // The router is unregistered from the context held in field b of the router's own
                // target.
                BroadcastRouter broadcastRouter = ((com.squareup.picasso.g) this.target).n;
                ((com.squareup.picasso.g) broadcastRouter.target).b.unregisterReceiver(broadcastRouter);
                return;
            case 17:
                TextView textView = (TextView) this.target;
                // Sets the TextView's text to its current text, so the view applies that text
                // again.
                textView.setText(textView.getText());
                return;
            case 18:
                RealmOpenTask realmOpener = (RealmOpenTask) this.target;
                Future future = (Future) realmOpener.future;
                // With no future, or a cancelled one, no realm is opened, but the latch is still
                // counted down so anything waiting on it is released.
                if (future == null || future.isCancelled()) {
                    ((CountDownLatch) realmOpener.latch).countDown();
                    return;
                }
                io.realm.b realm = null;
                Throwable error = null;
                try {
                    // A throwable from opening is kept rather than thrown, so the latch below is
                    // counted down on success and on failure alike.
                    realm = io.realm.a0.b((RealmConfiguration) realmOpener.configuration, (Class) realmOpener.realmClass);
                } catch (Throwable th) {
                    error = th;
                }
                ((CountDownLatch) realmOpener.latch).countDown();
                // The latch is released before either callback runs. onSuccess gets the opened
                // realm, and onError gets the throwable caught above.
                if (realm != null) {
                    ((BaseRealm$InstanceCallback) realmOpener.callback).onSuccess(realm);
                    return;
                } else {
                    ((BaseRealm$InstanceCallback) realmOpener.callback).onError(error);
                    return;
                }
            case 19:
                ContextCallbackTask contextTask = (ContextCallbackTask) this.target;
                // The context comes from a reference and may be null. Only when a callback is set
                // is it posted to the main looper, together with this job, in a DualArgRunnable of
                // kind 15.
                Context context = (Context) contextTask.contextRef.get();
                if (contextTask.callback != null) {
                    new Handler(Looper.getMainLooper()).post(new DualArgRunnable(15, this, context));
                    return;
                }
                return;
            case 20:
                ((MessageHandler) this.target).sendEmptyMessage(1);
                return;
            case 21:
                ((me.tatiyanupanwong.supasin.android.libraries.huawei.maps.utils.collections.a_2) this.target).a();
                return;
            case 22:
                // When flag b is set, nothing runs. Otherwise the head pair is popped, and its
                // Runnable runs inside a trace scope named after its class. If pairs remain, this
                // same job is posted again with the next pair's traits, so the tasks run one per
                // post, in order. For example, three queued pairs take three runs, and the third
                // run finds the queue empty and stops.
                if (!((ChainedTasks) this.target).b) {
                    Pair pair = (Pair) ((ChainedTasks) this.target).a.pop();
                    try (TraceEvent scoped = TraceEvent.scoped("ChainedTask.run: ".concat(((Runnable) pair.second).getClass().getName()))) {
                        ((Runnable) pair.second).run();
                    }
                    if (!((ChainedTasks) this.target).a.isEmpty()) {
                        PostTask.postTask((TaskTraits) ((Pair) ((ChainedTasks) this.target).a.peek()).first, this);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 23:
                NetworkChangeNotifierAutoDetect networkChangeNotifierAutoDetect = (NetworkChangeNotifierAutoDetect) this.target;
                // A set flag l skips exactly one check: the flag is cleared and no state is passed
                // on. Otherwise the current network state is handed to c().
                if (networkChangeNotifierAutoDetect.l) {
                    networkChangeNotifierAutoDetect.l = false;
                    return;
                } else {
                    networkChangeNotifierAutoDetect.c(networkChangeNotifierAutoDetect.getCurrentNetworkState());
                    return;
                }
            case 24:
                startCronetRequest();
                return;
            case 25:
                // The library loader is called before the lock is taken. The native init then runs
                // while holding the context's lock object a, using the native pointer d.
                CronetLibraryLoader.a();
                synchronized (((CronetUrlRequestContext) this.target).a) {
                    UrlRequestContextNatives natives = UrlRequestContextJni.get();
                    long nativePtr = ((CronetUrlRequestContext) this.target).d;
                    ((UrlRequestContextJni) natives).getClass();
                    GEN_JNI.org_chromium_net_impl_CronetUrlRequestContext_initRequestContextOnInitThread(nativePtr, (CronetUrlRequestContext) this.target);
                }
                return;
            case 26:
                ExpiringWorkerQueue workerQueue = (ExpiringWorkerQueue) this.target;
                // Workers are visited in queue order, and each one whose lastUsedTime is at or
                // before now (nanoTime) is dropped. allWorkers loses a worker only when this call
                // removed it from the expiring queue. For example, with times 5, 8 and 20 and now
                // at 10, the first two are removed and the loop stops at 20.
                if (!workerQueue.expiringQueue.isEmpty()) {
                    long now = System.nanoTime();
                    Iterator it = workerQueue.expiringQueue.iterator();
                    while (it.hasNext()) {
                        CachedThreadWorker worker = (CachedThreadWorker) it.next();
                        if (worker.lastUsedTime <= now) {
                            if (workerQueue.expiringQueue.remove(worker)) {
                                workerQueue.allWorkers.remove(worker);
                            }
                        } else {
                            // Stop at the first worker whose time has not been reached yet.
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                // Refills the pool up to c when it holds fewer than b objects, and trims it down
                // to c when it holds more than c. For example, with b=2 and c=5: size 1 gains 4
                // objects, size 8 loses 3, and size 3 stays as it is.
                ObjectPool objectPool = (ObjectPool) this.target;
                int size = objectPool.a.size();
                if (size < objectPool.b) {
                    int missing = objectPool.c - size;
                    for (int i = 0; i < missing; i++) {
                        objectPool.a.add(objectPool.createObject());
                    }
                    return;
                } else if (size > objectPool.c) {
                    int excess = size - objectPool.c;
                    for (int i = 0; i < excess; i++) {
                        objectPool.a.poll();
                    }
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * The null check and the call happen under the holder's lock, so the listener that was checked
     * is the one called.
     */
    private final void fireOnCanceled() {
        synchronized (((CancellationListenerHolder) this.target).lock) {
            if (((CancellationListenerHolder) this.target).listener != null) {
                ((OnCanceledListener) ((CancellationListenerHolder) this.target).listener).onCanceled();
            }
        }
    }

    /**
     * Same pattern for the Huawei task holder: lock c guards listener a for both the check and the
     * call.
     */
    private final void fireOnCanceledHmf() {
        synchronized (((com.huawei.hmf.tasks.a.b) this.target).c) {
            if (((com.huawei.hmf.tasks.a.b) this.target).a != null) {
                ((com.huawei.hmf.tasks.a.b) this.target).a.onCanceled();
            }
        }
    }

    /**
     * Under the file manager's class lock, reads the last download time and the stored version
     * from preferences. If Vw() is false or the file is old enough, it starts downloading the
     * plugin archive. Otherwise it reports a successful load to listener c when one is set.
     */
    private void checkVdrPlugin() {
        Thread.currentThread().setName("Loc-VDR-CheckPlugin" + hashCode());
        com.huawei.location.vdr.file.yn vdrFileManager = (com.huawei.location.vdr.file.yn) this.target;
        vdrFileManager.getClass();
        synchronized (com.huawei.location.vdr.file.yn.class) {
            vdrFileManager.a = new PreferencesHelper("sp_libVdrSo_filename");
            long j = vdrFileManager.a.getLong("libVdr_last_time");
            long currentTimeMillis = System.currentTimeMillis() - j;
            vdrFileManager.b = vdrFileManager.a.getString("libVdr_version_num");
            // 604800000 ms is one week
            if (!vdrFileManager.Vw() || currentTimeMillis >= 604800000) {
                LogConsole.i("VdrFileManager", "libVdr file is not exists or determine whether the libVdr file needs to be updated ");
                DownloadFileParam downloadFileParam = new DownloadFileParam();
                downloadFileParam.setFileName("libVdr.7z");
                downloadFileParam.setSaveFilePath(com.huawei.location.vdr.util.FB.yn);
                downloadFileParam.setServiceType("Vdr");
                downloadFileParam.setSubType("libVdr");
                // The download path returns here without calling handleLoadResult. Listener c is
                // told only on the branch where no update is needed.
                new DownLoadFileManager(downloadFileParam, new HuaweiFailureListenerAdapter(vdrFileManager, 8)).startDownloadTask(new VdrDownloadCallback(vdrFileManager));
                return;
            }
            LogConsole.i("VdrFileManager", "libVdr file is exists and is not need update");
            com.huawei.location.vdr.listener.FB vdrLoadListener = vdrFileManager.c;
            if (vdrLoadListener != null) {
                vdrLoadListener.handleLoadResult(true);
            }
        }
    }

    /**
     * Same check as the VDR plugin under this class's own lock and preference keys, except that no
     * load listener is notified when no update is needed.
     */
    private void checkSdmPlugin() {
        Thread.currentThread().setName("Loc-SDM-CheckPlugin" + hashCode());
        com.huawei.location.sdm.utils.yn sdmFileManager = (com.huawei.location.sdm.utils.yn) this.target;
        sdmFileManager.getClass();
        synchronized (com.huawei.location.sdm.utils.yn.class) {
            sdmFileManager.a = new PreferencesHelper("sp_libSdmSo_filename");
            long j = sdmFileManager.a.getLong("libSdm_last_time");
            long currentTimeMillis = System.currentTimeMillis() - j;
            sdmFileManager.b = sdmFileManager.a.getString("libSdm_version_num");
            // 604800000 ms is one week
            if (!sdmFileManager.Vw() || currentTimeMillis >= 604800000) {
                LogConsole.i("SdmFileManager", "libSdm file is not exists or determine whether the libSdm file needs to be updated ");
                DownloadFileParam downloadFileParam = new DownloadFileParam();
                downloadFileParam.setFileName("libSdm.7z");
                downloadFileParam.setSaveFilePath(FB.yn);
                downloadFileParam.setServiceType("Sdm");
                downloadFileParam.setSubType("libSdm");
                new DownLoadFileManager(downloadFileParam, new SdmDownloadListener(sdmFileManager)).startDownloadTask(new SdmDownloadCallback(sdmFileManager));
                return;
            }
            LogConsole.i("SdmFileManager", "libSdm file is exists and is not need update");
        }
    }

    /**
     * x.e() runs before the lock is taken. Then, under lock f, and only when g() returns false,
     * x.a() receives the native pointer b and the native request is started.
     */
    private void startCronetRequest() {
        ((CronetUrlRequest) this.target).x.e();
        synchronized (((CronetUrlRequest) this.target).f) {
            if (!((CronetUrlRequest) this.target).g()) {
                ((CronetUrlRequest) this.target).x.a(((CronetUrlRequest) this.target).b);
                CronetUrlRequest cronetUrlRequest = (CronetUrlRequest) this.target;
                cronetUrlRequest.getClass();
                org.chromium.net.impl.r natives = org.chromium.net.impl.w.a();
                long nativeRequest = cronetUrlRequest.b;
                ((org.chromium.net.impl.w) natives).getClass();
                GEN_JNI.org_chromium_net_impl_CronetUrlRequest_start(nativeRequest, cronetUrlRequest);
            }
        }
    }
}
