package unnamed;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import javax.inject.Provider;

/**
 * The retained component's switching provider; its one binding is the retained lifecycle.
 */
public final class ActivityRetainedLifecycleProvider<T> implements Provider<T> {
  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
  }
}
