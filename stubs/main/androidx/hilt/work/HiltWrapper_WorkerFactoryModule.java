// Stand-in for androidx.hilt:hilt-work's androidx.hilt.work.HiltWrapper_WorkerFactoryModule (not served
// here). The app's Hilt component lists this module; the app has no @HiltWorker workers, so the module
// contributes no bindings.
package androidx.hilt.work;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public interface HiltWrapper_WorkerFactoryModule {
}
