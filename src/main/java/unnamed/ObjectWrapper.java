/*
 * Wraps one target object and adapts it to many unrelated callback and helper interfaces; each
 * method casts target to the type it needs, so on a given instance only the methods matching what
 * the constructor stored will work. The int type field records which constructor or caller built
 * the wrapper, and only localToGlobal and toString branch on it. The methods fall into groups:
 * byte reading over an InputStream, field writers that forward to a zzig output, ContentInfo
 * accessors, hover handling for a cascading menu popup, a two-dimensional float grid, and wiring
 * of the transport runtime's providers. Checked exceptions from stream and writer calls leave
 * through sneakyThrow without being declared.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.ContentInfo;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsAnimationController;
import android.view.animation.Animation;

import androidx.appcompat.app.WindowDecorActionBar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;
import androidx.media.VolumeProviderCompat;
import androidx.media.VolumeProviderCompatApi21;
import androidx.recyclerview.widget.StableIdStorage;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory;
import com.google.android.datatransport.runtime.TransportRuntime_Factory;
import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory;
import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_PackageNameFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;
import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.auth.zzl;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.common.internal.zaj;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.internal.auth.zze;
import com.google.android.gms.internal.location.zzcs;
import com.google.android.gms.internal.measurement.zzhm;
import com.google.android.gms.internal.measurement.zzig;
import com.google.android.gms.internal.measurement.zziz;
import com.google.android.gms.internal.measurement.zzkj;
import com.google.android.gms.internal.measurement.zzmz;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import javax.inject.Provider;

public class ObjectWrapper implements ViewPropertyAnimatorUpdateListener, MenuItemHoverListener, ContentInfoHolder, ByteStreamReader, VolumeProviderCompatApi21.Delegate, StableIdStorage.StableIdLookup, OverlayHost, PageCallback, RequestManagerTreeNode, AnimationProvider, FieldWriter, zaj, OnDelegateCreatedListener, zzcs, BinderCall{

    /**
     * The wrapped object. Methods cast it to their own expected type, so calling a method meant
     * for a different kind of target fails with ClassCastException; zzc may replace it later.
     */
    public Object target;
    /**
     * Tag set by each constructor (6 for the float grid, 7 for ContentInfo, 8 for the gesture
     * detector, 29 for the zzig writer, and so on) or passed in by the two-argument constructor.
     */
    public int type;

    /**
     * Set after the first lookup attempt even when it fails, so the reflective search runs at most
     * once and ghostViewClass then stays null for good.
     */
    public static boolean ghostViewClassFetched;
    public static Class ghostViewClass;
    public static boolean ghostViewMethodFetched;
    public static Method ghostViewAddMethod;
    public static boolean ghostViewRemoveFetched;
    public static Method ghostViewRemoveMethod;

    /**
     * The argument is ignored and target stays null, so only methods that never read target are
     * usable on this instance.
     */
    public ObjectWrapper(int i) {
        this.type = 23;
    }

    public static void loadGhostViewClass() {
        if (!ghostViewClassFetched) {
            try {
                ghostViewClass = Class.forName("android.view.GhostView");
            } catch (ClassNotFoundException e) {
                // A missing class is only logged, so callers must check ghostViewClass for null
                // before using it.
                SentryLogcatAdapter.i("GhostViewApi21", "Failed to retrieve GhostView class", e);
            }

            ghostViewClassFetched = true;
        }

    }

    /**
     * These writers forward the field number and value to the zzig held in target. The zza and zzb
     * overloads are chosen at compile time by the value's Java type, so changing a parameter type
     * here silently changes which output call runs.
     */
    public final void writeFixed32Field(int i10, int i11) throws IOException {
        ((zzig) this.target).zzb(i10, i11);
    }

    public final void writeInt64Field(int i10, long j10) throws IOException {
        ((zzig) this.target).zza(i10, j10);
    }

    public final void writeInt32Field(int i10, int i11) throws IOException {
        ((zzig) this.target).zza(i10, i11);
    }

    public final void writeUInt64Field(int i10, long j10) throws IOException {
        ((zzig) this.target).zzh(i10, j10);
    }

    public final void writeSFixed32Field(int i10, int i11) throws IOException {
        ((zzig) this.target).zzk(i10, i11);
    }

    public final void writeFixed64Field(int i10, long j10) throws IOException {
        ((zzig) this.target).zzb(i10, j10);
    }

    public final void writeSInt32Field(int i10, int i11) throws IOException {
        ((zzig) this.target).zzd(i10, i11);
    }

    @Override
    public final Uri getLinkUri() {
        return ((ContentInfo) this.target).getLinkUri();
    }

    @Override
    public final int readUnsignedShort() {
        // Java evaluates the left operand first, so the first byte becomes the high byte: bytes
        // 0x12 then 0x34 give 0x1234 (4660). End of stream surfaces as EndOfFileException from
        // readByte, never as a -1 mixed into the result.
        return (readByte() << 8) | readByte();
    }

    @Override
    public void onLayoutChanged(int i) {
    }

    @Override
    public final void onChildViewRemoved(ViewGroup viewGroup, View view) {
    }

    /**
     * Keeps calling read until length bytes are in buffer or the stream ends, because a single
     * read may return fewer bytes than asked.
     */
    @Override
    public final int readFully(int length, byte[] buffer) {
        try {
            int totalRead = 0;
            int read = 0;
            while (totalRead < length) {
                read = ((InputStream) this.target).read(buffer, totalRead, length - totalRead);
                if (read == -1) {
                    break;
                }
                totalRead += read;
            }
            // EOF is thrown only when nothing at all was read. For example, asking for 8 bytes
            // with 3 left returns 3. A length of 0 skips the loop and returns 0 without touching
            // the stream.
            if (totalRead == 0 && read == -1) {
                throw new DefaultImageHeaderParser.Reader.EndOfFileException();
            }
            return totalRead;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    @Override
    public final short readByte() {
        try {
            // Returns the byte as 0 to 255 in a short. An end-of-stream -1 becomes an exception
            // instead of a value.
            int read = ((InputStream) this.target).read();
            if (read == -1) {
                throw new DefaultImageHeaderParser.Reader.EndOfFileException();
            } else {
                return (short) read;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public final Set getDescendants() {
        // Returns an empty set whatever target holds.
        return Collections.emptySet();
    }

    @Override
    public final Bundle getExtras() {
        return ((ContentInfo) this.target).getExtras();
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public void onPageChanged(int i) {
    }

    @Override
    public final Animation getAnimation(Context context) {
        // Ignores the context and hands back the stored Animation itself, so every caller gets the
        // same instance.
        return (Animation) this.target;
    }

    @Override
    public final boolean isConnected() {
        return ((zabe) this.target).isConnected();
    }

    public final TransportComponent createTransportComponent() {
        // Stops before any wiring when target has not been set to a Context.
        Preconditions.checkBuilderRequirement((Context) this.target, Context.class);
        Context builderPropertyValue = (Context) this.target;
        TransportComponent transportComponent = new TransportComponent();
        // Providers wrapped in DoubleCheck create their object once and reuse it; the bare
        // factories build a new object on each get().
        transportComponent.executorProvider = DoubleCheck.provider(ExecutionModule_ExecutorFactory.create());
        transportComponent.contextFactory = InstanceFactory.create(builderPropertyValue);
        // Keep these assignments in this order. Each factory captures the provider fields as they
        // are when it is created, so moving a line above the field it reads would capture null.
        transportComponent.backendRegistryProvider = DoubleCheck.provider(MetadataBackendRegistry_Factory.create(transportComponent.contextFactory, CreationContextFactory_Factory.create(transportComponent.contextFactory, TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create())));
        transportComponent.schemaManagerProvider = SchemaManager_Factory.create(transportComponent.contextFactory, EventStoreModule_DbNameFactory.create(), EventStoreModule_SchemaVersionFactory.create());
        transportComponent.packageNameProvider = DoubleCheck.provider(EventStoreModule_PackageNameFactory.create(transportComponent.contextFactory));
        transportComponent.eventStoreProvider = DoubleCheck.provider(SQLiteEventStore_Factory.create(TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create(), EventStoreModule_StoreConfigFactory.create(), transportComponent.schemaManagerProvider, transportComponent.packageNameProvider));
        transportComponent.workSchedulerProvider = SchedulingModule_WorkSchedulerFactory.create(transportComponent.contextFactory, transportComponent.eventStoreProvider, SchedulingConfigModule_ConfigFactory.create(TimeModule_EventClockFactory.create()), TimeModule_UptimeClockFactory.create());
        // eventStoreProvider fills two parameters here and several in the next two factories, so
        // one shared event store serves every store-like role.
        transportComponent.schedulerProvider = DefaultScheduler_Factory.create(transportComponent.executorProvider, transportComponent.backendRegistryProvider, transportComponent.workSchedulerProvider, transportComponent.eventStoreProvider, transportComponent.eventStoreProvider);
        transportComponent.uploaderProvider = Uploader_Factory.create(transportComponent.contextFactory, transportComponent.backendRegistryProvider, transportComponent.eventStoreProvider, transportComponent.workSchedulerProvider, transportComponent.executorProvider, transportComponent.eventStoreProvider, TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create(), transportComponent.eventStoreProvider);
        transportComponent.workInitializerProvider = WorkInitializer_Factory.create(transportComponent.executorProvider, transportComponent.eventStoreProvider, transportComponent.workSchedulerProvider, transportComponent.eventStoreProvider);
        transportComponent.transportRuntimeProvider = DoubleCheck.provider(TransportRuntime_Factory.create(TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create(), (Provider) transportComponent.schedulerProvider, transportComponent.uploaderProvider, transportComponent.workInitializerProvider));
        return transportComponent;
    }

    public final float getFloatElement(int i, int i2) {
        // Reads row i, column i2 of the grid built by the (int, int) constructor. The Float is
        // unboxed, so a null cell would throw NullPointerException.
        return ((Float[])((FloatRow[]) this.target)[i].values)[i2];
    }

    @Override
    public final long localToGlobal(long j10) {
        // Type 15 maps every local id to -1; every other type returns the id unchanged, so 42
        // stays 42.
        switch (type) {
            case 15:
                return -1L;
            default:
                return j10;
        }
    }

    public final FloatRow getFloatRow(int i) {
        return ((FloatRow[]) this.target)[i];
    }

    /**
     * The value comes first, then row and column, which is the reverse of getFloatElement's order;
     * the float is boxed on store.
     */
    public final void setFloatElement(float f10, int i, int i2) {
        ((Float[])((FloatRow[]) this.target)[i].values)[i2] = f10;
    }

    public final int getVersionCode() {
        // Reads a static value and does not depend on target.
        return zzmz.zza;
    }

    @Override
    public final void onAdjustVolume(int i) {
        ((VolumeProviderCompat) this.target).onAdjustVolume(i);
    }

    /**
     * Called on each animation frame. It invalidates the container's parent so the parent redraws;
     * the parent must be a View for the cast to work.
     */
    @Override
    public final void onAnimationUpdate(View view) {
        ((View) ((WindowDecorActionBar) this.target).mContainerView.getParent()).invalidate();
    }

    @Override
    public final void onDelegateCreated(LifecycleDelegate lifecycleDelegate) {
        // Stores the new delegate on the helper first, so the queued tasks run against it.
        DeferredLifecycleHelper.zac((DeferredLifecycleHelper) this.target, lifecycleDelegate);
        Iterator it = DeferredLifecycleHelper.zab((DeferredLifecycleHelper) this.target).iterator();
        while (it.hasNext()) {
            LifecycleTask task = (LifecycleTask) it.next();
            // zaa on the helper is called before each task runs, not once for the whole batch.
            DeferredLifecycleHelper.zaa((DeferredLifecycleHelper) this.target);
            task.run();
        }

        // The list is cleared only after the loop, because removing entries while the iterator
        // walks it would throw ConcurrentModificationException.
        DeferredLifecycleHelper.zab((DeferredLifecycleHelper) this.target).clear();
        DeferredLifecycleHelper.zad((DeferredLifecycleHelper) this.target, null);
    }

    @Override
    public final void onItemHoverEnter(MenuBuilder menuBuilder, MenuItem menuItem) {
        ((androidx.appcompat.view.menu.CascadingMenuPopup) this.target).mSubMenuHoverHandler.removeCallbacksAndMessages(null);
        // Finds the hovered menu among the showing menus by identity. menuIndex ends at -1 when
        // none matches, and the hover is then ignored.
        int menuSize = ((androidx.appcompat.view.menu.CascadingMenuPopup) this.target).mShowingMenus.size();
        int menuIndex = 0;
        while (true) {
            if (menuIndex >= menuSize) {
                menuIndex = -1;
                break;
            }
            if (menuBuilder == ((MenuItemHolder) ((androidx.appcompat.view.menu.CascadingMenuPopup) this.target).mShowingMenus.get(menuIndex)).menu) {
                break;
            }
            menuIndex++;
        }
        if (menuIndex == -1) return;
        int nextIndex = menuIndex + 1;
        // The menu shown after the hovered one, or null when the hovered menu is the last one
        // showing.
        MenuItemHolder nextItem = nextIndex < ((androidx.appcompat.view.menu.CascadingMenuPopup) this.target).mShowingMenus.size() ? (MenuItemHolder) ((androidx.appcompat.view.menu.CascadingMenuPopup) this.target).mShowingMenus.get(nextIndex) : null;
        TaskRunnable runnable = new TaskRunnable(0, this, nextItem, menuItem, menuBuilder);
        // Posts the runnable at an absolute uptime 200 ms ahead (an uptime of 5000 schedules it
        // for 5200). It is posted with menuBuilder as the token so onItemHoverExit can cancel it.
        long delay = SystemClock.uptimeMillis() + 200L;
        ((androidx.appcompat.view.menu.CascadingMenuPopup) this.target).mSubMenuHoverHandler.postAtTime(runnable, menuBuilder, delay);
    }

    @Override
    public final void onItemHoverExit(MenuBuilder menuBuilder, MenuItem menuItem) {
        ((androidx.appcompat.view.menu.CascadingMenuPopup) this.target).mSubMenuHoverHandler.removeCallbacksAndMessages(menuBuilder);
    }

    @Override
    public final void onSetVolumeTo(int i) {
        ((VolumeProviderCompat) this.target).onSetVolumeTo(i);
    }

    public final void writeDoubleField(double d10, int i) throws IOException {
        ((zzig) this.target).zzb(i, d10);
    }

    public final void writeFloatField(float f10, int fieldNumber) throws IOException {
        ((zzig) this.target).zzb(fieldNumber, f10);
    }

    public final void writeEnumField(int i, int i2) throws IOException {
        ((zzig) this.target).zza(i, i2);
    }

    /**
     * Zigzag mapping so small negative numbers stay small: 0→0, -1→1, 1→2, -2→3. The mapped value
     * then goes through zzh, the same call writeUInt64Field uses.
     */
    public final void writeSInt64Field(int fieldNumber, long value) throws IOException {
        ((zzig) this.target).zzh(fieldNumber, (value << 1) ^ (value >> 63));
    }

    @Override
    public final void setVisibility(int i) {
        ((View) this.target).setVisibility(i);
    }

    @Override
    public final long skip(long n) {
        try {
            // A negative request skips nothing and returns 0.
            if (n < 0L) return 0L;
            long remaining = n;
            while (remaining > 0L) {
                long skipped = ((InputStream) this.target).skip(remaining);
                // InputStream.skip may return 0 without being at the end. Reading one byte tells a
                // stall apart from end of stream: for n=100 with 30 bytes left, the first skip
                // gives 30, the next gives 0, read returns -1, and the result is 30.
                if (skipped <= 0L) {
                    if (((InputStream) this.target).read() == -1) {
                        break;
                    }
                    skipped = 1L;
                }
                remaining -= skipped;
            }
            return n - remaining;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void writeBytesField(int fieldNumber, zzhm value) throws IOException {
        ((zzig) this.target).zza(fieldNumber, value);
    }

    @Override
    public final String toString() {
        // Only type 7 uses the ContentInfo form, wrapping its text as ContentInfoCompat{...};
        // other types fall back to Object's default.
        switch (type) {
            case 7:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    public final void writeObjectField(int i10, Object obj) {
        try {
            // A zzhm value goes to the zzb overload; anything else is cast to zzkj, so a value of
            // another type ends in ClassCastException.
            if (obj instanceof zzhm) {
                ((zzig) this.target).zzb(i10, (zzhm) obj);
            } else {
                ((zzig) this.target).zza(i10, (zzkj) obj);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void writeGroupField(int fieldNumber, MessageWriterSchema messageSchema, Object value) throws IOException {
        zzig output = (zzig) this.target;
        zzkj message = (zzkj) value;
        // The message body sits between two zzc calls on the same field number, with 3 before and
        // 4 after. The schema writes to output.a, which the zzig constructor below sets to this
        // wrapper, so the three calls must stay in this order.
        output.zzc(fieldNumber, 3);
        messageSchema.writeTo(message, output.a);
        output.zzc(fieldNumber, 4);
    }

    public final void writeBoolField(int i, boolean z) throws IOException {
        ((zzig) this.target).zza(i, z);
    }

    /**
     * Reaches the same zza(int, int) overload as writeInt32Field and writeEnumField, so on this
     * wrapper those three write the same output.
     */
    public final void writeUInt32Field(int fieldNumber, int value) throws IOException {
        ((zzig) this.target).zza(fieldNumber, value);
    }

    /**
     * Uses the zzb(int, long) overload, the same one as writeFixed64Field, not the zzh call that
     * writeUInt64Field makes.
     */
    public final void writeUInt64FieldAlt(int fieldNumber, long value) throws IOException {
        ((zzig) this.target).zzb(fieldNumber, value);
    }

    public final void writeMessageField(int i, MessageWriterSchema messageSchema, Object message) {
        ((zzig) this.target).a(i, (zzkj) message, messageSchema);
    }

    /**
     * Synchronized on this wrapper, so it never returns a holder that zzc is halfway through
     * replacing.
     */
    @Override
    public final synchronized ListenerHolder zza() {
        return (ListenerHolder) this.target;
    }

    @Override
    public final void zzb() {
    }

    @Override
    public final synchronized void zzc(ListenerHolder listenerHolder) {
        // Swapping in the same holder does nothing. A different holder clears the current one
        // before replacing it, so the old one is not left holding its listener.
        ListenerHolder current = (ListenerHolder) this.target;
        if (current != listenerHolder) {
            current.clear();
            this.target = listenerHolder;
        }
    }

    public ObjectWrapper(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object zza(IBinder iBinder) throws RemoteException {
        // Sends the stored request over the binder; zzl.d runs on the response before its events
        // are returned.
        AccountChangeEventsResponse response = zze.zzb(iBinder).zzh((AccountChangeEventsRequest) this.target);
        zzl.d(response);
        return response.getEvents();
    }

    /**
     * Builds the writer form of the wrapper and links the output back to it through start.a, which
     * writeGroupField later passes to the schema. A null output is rejected with
     * NullPointerException("output").
     */
    public ObjectWrapper(zzig start) {
        type = 29;
        Charset charset = zziz.a;
        if (start != null) {
            this.target = start;
            start.a = this;
        } else {
            throw new NullPointerException("output");
        }
    }

    public ObjectWrapper(ViewGroup start) {
        this.type = 18;
        // Stores the group's overlay rather than the group itself.
        this.target = start.getOverlay();
    }

    public ObjectWrapper() {
        this(0);
        this.type = 23;
    }

    public ObjectWrapper(WindowInsetsAnimationController animationController) {
        this.type = 9;

        this.target= animationController;

    }

    public ObjectWrapper(ContentInfo info) {
        this.type = 7;
        // A null info is rejected here, so the ContentInfo accessors can always cast and call
        // target.
        this.target = (ContentInfo) androidx.core.util.Preconditions.checkNotNull(info);
    }

    public ObjectWrapper(Context context, GestureDetector.OnGestureListener listener, Handler handler) {
        this.type = 8;
        this.target = new GestureDetector(context, listener, handler);
    }

    /**
     * Builds a rows by b columns: a=2, b=3 gives two FloatRow objects created with 3. A negative a
     * throws NegativeArraySizeException.
     */
    public ObjectWrapper(int a, int b) {
        this.type = 6;
        this.target = new FloatRow[a];

        for (int i = 0; i < a; i++) {
            ((FloatRow[]) this.target)[i] = new FloatRow(b);
        }
    }

    // Rethrows a checked exception from a method that does not declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast is never checked, so the original throwable leaves
        // unchanged. The declared RuntimeException return value is never produced; it only lets
        // callers write throw sneakyThrow(...) so the compiler accepts that the method ends there.
        throw (T) thrown;
    }
}
