/*
 * Packs several unrelated deferred jobs into one Runnable. A constructor stores a kind plus up to
 * four untyped operands, and run() switches on kind and casts holder, first, second and third to
 * the types that branch expects. The five-argument constructor takes any kind, while the two typed
 * constructors fix kind 10 (four strings for FB.yn) and kind 11, which lands in the default
 * branch. The branches close a menu, apply a loaded bitmap, drop or load media entries for a
 * registered connection, toggle constraint proxy receivers and forward calls to measurement
 * objects.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.util.Pair;
import androidx.media.MediaBrowserServiceCompat;
import androidx.work.Logger;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;
import androidx.work.impl.utils.PackageManagerHelper;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcv;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzfk;
import com.google.android.gms.measurement.internal.zzkp;
import com.google.android.gms.measurement.internal.zznd;
import com.google.android.gms.measurement.internal.zzo;
import com.google.common.util.concurrent.ListenableFuture;
import com.huawei.location.FB;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    // Selects which deferred task run() performs.
    public final int kind;
    /**
     * Their meaning and type depend on kind. Each branch casts them, so operands of the wrong type
     * throw ClassCastException only when run() reaches that cast.
     */
    public final Object holder, first, second, third;

    /**
     * Accepts any kind and any operands without checking them; kinds 10 and 11 also have typed
     * constructors below that set kind themselves.
     */
    public TaskRunnable(int kind, Object holder, Object first, Object second, Object third) {
        this.kind = kind;
        this.holder = holder;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 11 and every kind outside 0 to 10 end up here. The text and buffer type are
            // applied before holder runs, so holder already sees the new text.
            default:
                ((TextView) this.first).setText((Spanned) this.second, (TextView.BufferType) this.third);
                ((Runnable) this.holder).run();
                return;
            case 0:
                MenuItemHolder holder = (MenuItemHolder) this.first;
                // A null first skips the close and goes straight to the item step.
                if (holder != null) {
                    ((androidx.appcompat.view.menu.b) ((ObjectWrapper) this.holder).target).A = true;
                    holder.menu.close(false);
                    ((androidx.appcompat.view.menu.b) ((ObjectWrapper) this.holder).target).A = false;
                }
                MenuItem item = (MenuItem) this.second;
                // The item action runs only for an enabled item that has a submenu; any other item
                // ends the branch after the close.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((MenuBuilder) this.third).performItemAction(item, 4);
                    return;
                }
                return;
            case 1:
                ImageTarget imageTarget = (ImageTarget) this.second;
                // The bitmap is applied only if the text view still shows the string this task was
                // created with; if the text has changed since, nothing is touched.
                if (TextUtils.equals((String) this.first, imageTarget.textView.getText())) {
                    Bitmap bitmap = null;
                    try {
                        // get() blocks until the future finishes. A failed or interrupted future
                        // leaves bitmap null, which takes the cleared path below.
                        bitmap = (Bitmap) ((ListenableFuture) this.third).get();
                    } catch (ExecutionException | InterruptedException e) {
                    }
                    // With a bitmap, visibility 0 is set and the bitmap is shown; otherwise
                    // visibility 4 is set and the image is cleared, so no earlier image is left in
                    // the view.
                    if (bitmap != null) {
                        imageTarget.imageView.setVisibility(0);
                        imageTarget.imageView.setImageBitmap(bitmap);
                        return;
                    } else {
                        imageTarget.imageView.setVisibility(4);
                        imageTarget.imageView.setImageBitmap(null);
                        return;
                    }
                }
                return;
            case 2:
                // The caller's connection is looked up by its messenger's binder in map b; an
                // unregistered binder only logs a warning.
                IBinder binder = ((BinderWrapper) ((BinderSource) this.first)).messenger.getBinder();
                androidx.media.e connection = (androidx.media.e) ((MediaBrowserServiceCompat) ((ObjectWrapper) this.holder).target).b.get(binder);
                String mediaId = (String) this.second;
                if (connection == null) {
                    SentryLogcatAdapter.w("MBServiceCompat", "removeSubscription for callback that isn't registered id=" + mediaId);
                    return;
                }
                MediaBrowserServiceCompat mediaBrowserServiceCompat = (MediaBrowserServiceCompat) ((ObjectWrapper) this.holder).target;
                IBinder asBinder = (IBinder) this.third;
                HashMap<String, List<Pair<IBinder, Bundle>>> hashMap = connection.e;
                boolean removed = false;
                try {
                    // A null token drops every subscription for the id. Otherwise only entries
                    // whose binder is the same object as the token are removed, and the id is
                    // dropped once its list is empty. Example: [t1, t2, t1] with token t1 leaves
                    // [t2].
                    if (asBinder == null) {
                        removed = hashMap.remove(mediaId) != null;
                    } else {
                        List<Pair<IBinder, Bundle>> list = hashMap.get(mediaId);
                        if (list != null) {
                            Iterator<Pair<IBinder, Bundle>> it = list.iterator();
                            while (it.hasNext()) {
                                if (asBinder == it.next().first) {
                                    it.remove();
                                    removed = true;
                                }
                            }
                            if (list.size() == 0) {
                                hashMap.remove(mediaId);
                            }
                        }
                    }
                } finally {
                    // onUnsubscribe runs even if the removal throws, and field c holds this
                    // connection only during that call.
                    mediaBrowserServiceCompat.c = connection;
                    mediaBrowserServiceCompat.onUnsubscribe(mediaId);
                    mediaBrowserServiceCompat.c = null;
                }
                // Reached only if nothing was thrown; it warns when neither the id nor a matching
                // token was found.
                if (!removed) {
                    SentryLogcatAdapter.w("MBServiceCompat", "removeSubscription called for " + mediaId + " which is not subscribed");
                }
                return;
            case 3:
                IBinder itemBinder = ((BinderWrapper) ((BinderSource) this.first)).messenger.getBinder();
                // Same registration check as the subscription branch; an unknown binder logs and
                // stops before any result object is built.
                androidx.media.e itemConnection = (androidx.media.e) ((MediaBrowserServiceCompat) ((ObjectWrapper) this.holder).target).b.get(itemBinder);
                String itemId = (String) this.second;
                if (itemConnection == null) {
                    SentryLogcatAdapter.w("MBServiceCompat", "getMediaItem for callback that isn't registered id=" + itemId);
                    return;
                }
                MediaBrowserServiceCompat mediaBrowserServiceCompat2 = (MediaBrowserServiceCompat) ((ObjectWrapper) this.holder).target;
                androidx.media.b result = new androidx.media.b(itemId, (ResultReceiver) this.third);
                // Field c points at the connection only while onLoadItem runs.
                mediaBrowserServiceCompat2.c = itemConnection;
                mediaBrowserServiceCompat2.onLoadItem(itemId, result);
                mediaBrowserServiceCompat2.c = null;
                // onLoadItem must leave result.a() true; otherwise run() throws an
                // IllegalStateException naming the id.
                if (result.a()) {
                    return;
                }
                throw new IllegalStateException(StringConcat.concat("onLoadItem must call detach() or sendResult() before returning for id=", itemId));
            case 4:
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.third;
                Context context = (Context) this.second;
                Intent intent = (Intent) this.first;
                try {
                    // A missing extra reads as false, so an intent without these extras disables
                    // all four proxy components.
                    boolean booleanExtra = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra2 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean booleanExtra3 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra4 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    String message = "Updating proxies: (BatteryNotLowProxy (" + booleanExtra
                            + "), BatteryChargingProxy (" + booleanExtra2 + "), StorageNotLowProxy ("
                            + booleanExtra3 + "), NetworkStateProxy (" + booleanExtra4 + "), ";
                    String tag = ConstraintProxyUpdateReceiver.a;
                    Logger.get().debug(tag, message);
                    // Each proxy receiver is enabled or disabled to match its flag, in the order
                    // the log line lists them.
                    PackageManagerHelper.setComponentEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, booleanExtra);
                    PackageManagerHelper.setComponentEnabled(context, ConstraintProxy$BatteryChargingProxy.class, booleanExtra2);
                    PackageManagerHelper.setComponentEnabled(context, ConstraintProxy$StorageNotLowProxy.class, booleanExtra3);
                    PackageManagerHelper.setComponentEnabled(context, ConstraintProxy$NetworkStateProxy.class, booleanExtra4);
                    return;
                } finally {
                    // finish() runs even if reading the extras or updating the components throws,
                    // so the pending broadcast is completed on every path.
                    pendingResult.finish();
                }
            case 5:
                ((AppMeasurementDynamiteService) this.holder).a.zzr().zza((zzcv) this.first, (zzbg) this.second, (String) this.third);
                return;
            case 6:
                AtomicReference atomicReference = (AtomicReference) this.first;
                // notify() in the finally needs the reference's monitor to be held, and it wakes a
                // waiting thread whatever the outcome.
                synchronized (atomicReference) {
                    try {
                        zzfk client = ((zzkp) this.holder).c;
                        // Without a client in c, only a message is logged and the reference keeps
                        // its earlier value.
                        if (client == null) {
                            ((zzkp) this.holder).zzj().zzg().zza("Failed to get trigger URIs; not connected to service");
                        } else {
                            // A null second throws NullPointerException out of run(), but the
                            // finally still notifies first.
                            Preconditions.checkNotNull((zzo) this.second);
                            ((AtomicReference) this.first).set(client.zza((zzo) this.second, (Bundle) this.third));
                            ((zzkp) this.holder).e();
                        }
                    } catch (RemoteException e2) {
                        ((zzkp) this.holder).zzj().zzg().zza("Failed to get trigger URIs; remote exception", e2);
                    } finally {
                        ((AtomicReference) this.first).notify();
                    }
                }
                return;
            case 7:
                ((AppMeasurementDynamiteService) this.holder).a.zzr().zza((zzcv) this.first, (String) this.second, (String) this.third);
                return;
            case 8:
                zzkp manager = (zzkp) this.holder;
                zzcv receiver = (zzcv) this.third;
                // Assigned only by a successful client call; a missing client or a RemoteException
                // skips both the assignment and e().
                byte[] bundleBytes = null;
                try {
                    zzfk client = manager.c;
                    if (client == null) {
                        manager.zzj().zzg().zza("Discarding data. Failed to send event to service to bundle");
                    } else {
                        bundleBytes = client.zza((zzbg) this.first, (String) this.second);
                        manager.e();
                    }
                } catch (RemoteException e3) {
                    manager.zzj().zzg().zza("Failed to send event to the service to bundle", e3);
                } finally {
                    // The receiver always gets an answer, null when nothing was bundled.
                    manager.zzq().zza(receiver, bundleBytes);
                }
                return;
            case 9:
                AppMeasurementHolder appMeasurementHolder = (AppMeasurementHolder) this.holder;
                zznd utils = appMeasurementHolder.service.zzq();
                String argument = (String) this.first;
                // The zzbg comes from g, called with second, third, the literal "auto" and the
                // current time from zzb(). checkNotNull throws NullPointerException on a null
                // result before j is called.
                zzbg event = utils.g((String) this.second, (Bundle) this.third, "auto", appMeasurementHolder.service.zzb().currentTimeMillis(), false);
                appMeasurementHolder.service.j(Preconditions.checkNotNull(event), argument);
                return;
            case 10:
                // Renames whichever thread runs this task, using this runnable's hashCode; the old
                // name is not restored.
                Thread.currentThread().setName("SDM-TileStoreManager-" + hashCode());
                // The four strings go to FB.yn as first, second, third, holder; only a false
                // result leads to the FB.FB() call.
                boolean handled = FB.yn((String) this.first, (String) this.second, (String) this.third, (String) this.holder);
                if (!handled) {
                    com.huawei.location.tiles.utils.FB.FB();
                    return;
                }
                return;
        }
    }

    /**
     * Fixes kind 10; holder receives the fourth string, which run() passes last to FB.yn.
     */
    public TaskRunnable(String first, String second, String third, String holder) {
        this.kind = 10;
        this.first = first;
        this.second = second;
        this.third = third;
        this.holder = holder;
    }

    /**
     * Fixes kind 11, which the default branch serves; holder is the Runnable that runs after the
     * text is set.
     */
    public TaskRunnable(TextView first, Spanned second, TextView.BufferType third, Runnable holder) {
        this.kind = 11;
        this.first = first;
        this.second = second;
        this.third = third;
        this.holder = holder;
    }
}
