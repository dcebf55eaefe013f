/*
 * A single shared instance of the RxJava Single execution hook, adding nothing to the base hook.
 */
package unnamed;

import rx.plugins.RxJavaSingleExecutionHook;

public final class DefaultSingleExecutionHook extends RxJavaSingleExecutionHook {
    public static final DefaultSingleExecutionHook INSTANCE = new DefaultSingleExecutionHook();
}
