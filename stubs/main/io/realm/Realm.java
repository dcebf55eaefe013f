/*
 * Stand-in for io.realm.Realm (io.realm:realm-android-library, whose native engine is built for
 * Android only and can't load on a plain JVM). Realm files are kept in memory (RealmStore), one per
 * configuration name, for the life of the Application: under Robolectric each test builds a new
 * Application, which stands for a new process, so each starts with no files. Instances are cached
 * per thread and counted as in Realm: getDefaultInstance on a thread returns the open instance and
 * close() only closes it when every open is matched. A write transaction holds the file's write
 * lock. executeTransactionAsync runs its transaction at once on a fresh instance and posts its
 * callbacks to the calling thread's looper. Not modelled: files on disk, thread confinement,
 * isolation of a transaction's uncommitted writes from other threads.
 */
package io.realm;

import android.app.ActivityThread;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /** What Realm keeps per process: the context, the default configuration and the files. */
    private static final class Process {
        final Object application;
        Context context;
        RealmConfiguration defaultConfiguration;
        final Map<String, RealmStore> stores = new HashMap<>();
        final ThreadLocal<Map<String, Realm>> open = ThreadLocal.withInitial(HashMap::new);

        Process(Object application) {
            this.application = application;
        }
    }

    private static Process process;

    private static synchronized Process process() {
        Object application = ActivityThread.currentApplication();
        if (process == null || process.application != application) process = new Process(application);
        return process;
    }

    static boolean initialized() {
        return process().context != null;
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        Process p = process();
        if (p.context == null) {
            Context app = context.getApplicationContext();
            p.context = app != null ? app : context;
            p.defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        process().defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        Process p;
        RealmConfiguration configuration;
        RealmStore store;
        synchronized (Realm.class) {
            p = process();
            configuration = p.defaultConfiguration;
            if (configuration == null) {
                throw new IllegalStateException(p.context == null
                        ? "Call `Realm.init(Context)` before calling this method."
                        : "Set default configuration by using `RealmConfiguration.setDefaultConfiguration()`.");
            }
            store = p.stores.computeIfAbsent(configuration.name, RealmStore::new);
        }
        Map<String, Realm> open = p.open.get();
        Realm realm = open.get(configuration.name);
        if (realm != null) {
            realm.openCount++;
            return realm;
        }
        store.open(configuration);
        realm = new Realm(configuration, store, open);
        open.put(configuration.name, realm);
        return realm;
    }

    final RealmConfiguration configuration;
    final RealmStore store;
    private final Map<String, Realm> cache;
    private int openCount = 1;
    private boolean closed;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration, RealmStore store, Map<String, Realm> cache) {
        this.configuration = configuration;
        this.store = store;
        this.cache = cache;
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (closed) return;
        if (--openCount > 0) return;
        if (inTransaction) cancelTransaction();
        closed = true;
        if (cache != null) cache.remove(configuration.name, this);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        return store.create(clazz, primaryKeyValue);
    }

    public boolean isInTransaction() {
        checkIfValid();
        return inTransaction;
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.name);
        }
        store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        if (!inTransaction) throw new IllegalStateException("Not in a write transaction.");
        inTransaction = false;
        store.commit();
    }

    public void cancelTransaction() {
        checkIfValid();
        if (!inTransaction) throw new IllegalStateException("Not in a write transaction.");
        inTransaction = false;
        store.cancel();
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                        Transaction.OnError onError) {
        checkIfValid();
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        Looper looper = Looper.myLooper();
        if (looper == null && (onSuccess != null || onError != null)) {
            throw new IllegalStateException("Your Realm is opened from a thread without a Looper and you"
                    + " provided a callback, we need a Handler to invoke your callback");
        }
        Throwable failure = null;
        Realm background = new Realm(configuration, store, null);
        try {
            background.beginTransaction();
            transaction.execute(background);
            if (background.inTransaction) background.commitTransaction();
        } catch (Throwable e) {
            failure = e;
        } finally {
            background.close();
        }
        Throwable error = failure;
        if (looper == null) {
            if (error != null) throw new RuntimeException("Async transaction failed", error);
            return;
        }
        new Handler(looper).post(() -> {
            if (error == null) {
                if (onSuccess != null) onSuccess.onSuccess();
            } else if (onError != null) {
                onError.onError(error);
            } else {
                throw new RuntimeException("Async transaction failed", error);
            }
        });
    }
}
