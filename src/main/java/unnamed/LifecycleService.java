/*
 * A Guava AbstractService whose start and stop hooks report success at once and do no other work.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractService;

public final class LifecycleService extends AbstractService {
    @Override
    public final void doStart() {
        notifyStarted();
    }

    @Override
    public final void doStop() {
        notifyStopped();
    }
}
