package unnamed;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.function.Supplier;

/**
 * Supplies the read lock (mode 0) or the write lock (any other mode) of a {@link ReadWriteLock}.
 */
public final class LockSupplier implements Supplier {

    public final int mode;
    public final ReadWriteLock lock;

    public LockSupplier(ReadWriteLock readWriteLock, int mode) {
        this.mode = mode;
        this.lock = readWriteLock;
    }

    @Override
    public final Object get() {
        int mode = this.mode;
        ReadWriteLock lock = this.lock;
        switch (mode) {
            case 0: {
                return lock.readLock();
            }

            default: {
                return lock.writeLock();
            }
        }
    }
}
