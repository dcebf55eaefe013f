/*
 * Runnable whose mode selects one start-up or housekeeping job. It can load EmojiCompat inside a
 * trace section or load the Cronet library. It can also purge the executors tracked by the RxJava
 * NewThreadWorker, dropping those already shut down. Modes 1 and 2 do nothing.
 */
package unnamed;

import androidx.core.os.TraceCompat;
import androidx.emoji2.text.EmojiCompat;

import java.util.Iterator;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.chromium.net.impl.CronetLibraryLoader;

import rx.exceptions.Exceptions;
import rx.internal.schedulers.NewThreadWorker;
import rx.plugins.RxJavaHooks;

public final class InitTask implements Runnable {

    public int mode;

    /**
     * Defaults to mode 1, which makes run a no-op.
     */
    public InitTask() {
        this(1);
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                try {
                    // endSection sits in finally, so the trace section is closed even if load
                    // throws. Loading only happens once EmojiCompat has been configured.
                    TraceCompat.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().load();
                    }
                    break;
                } finally {
                    TraceCompat.endSection();
                }
            }

            case 1:
            case 2:
                break;

            case 3: {
                CronetLibraryLoader.a();
                break;
            }

            default: {
                try {
                    Iterator<?> it = NewThreadWorker.d.keySet().iterator();
                    while (it.hasNext()) {
                        ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) it.next();
                        // purge drops cancelled tasks from live executors. Shut-down ones are
                        // removed through the iterator so the loop can keep going.
                        if (!executor.isShutdown()) {
                            executor.purge();
                        } else {
                            it.remove();
                        }
                    }
                    break;
                } catch (Throwable e) {
                    // Fatal errors are rethrown; every other Throwable is reported to RxJavaHooks
                    // instead of escaping run.
                    Exceptions.throwIfFatal(e);
                    RxJavaHooks.onError(e);
                    break;
                }
            }
        }
    }

    public InitTask(int mode) {
        this.mode = mode;
    }
}
