/*
 * Holds one shared executor factory, created at class load, for static access.
 */
package unnamed;

import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory;

public abstract class ExecutorProvider {
    public static final ExecutionModule_ExecutorFactory executorFactory = new ExecutionModule_ExecutorFactory();
}
