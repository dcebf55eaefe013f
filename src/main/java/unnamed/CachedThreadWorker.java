/*
 * A NewThreadWorker that also carries a mutable lastUsedTime, which stays zero until a caller
 * assigns it.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

import rx.internal.schedulers.NewThreadWorker;

public final class CachedThreadWorker extends NewThreadWorker {
    public long lastUsedTime = 0;

    public CachedThreadWorker(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
