/*
 * An Executor whose behavior is chosen by type. Type 0 runs the task at once on the calling
 * thread. Type 1 posts it to a WorkManagerTaskExecutor's main-thread handler. Any other type wraps
 * it in RunnableTask and hands it to target as an Executor.
 */
package unnamed;

import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.concurrent.Executor;

public final class RunnableExecutor implements Executor {
    public final int type;
    public final Object target;

    public RunnableExecutor(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.type) {
            case 0:
                runnable.run();
                return;
            case 1:
                ((WorkManagerTaskExecutor) this.target).mMainThreadHandler.post(runnable);
                return;
            default:
                ((Executor) this.target).execute(new RunnableTask(runnable));
                return;
        }
    }
}
