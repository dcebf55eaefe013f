/*
 * Fragment base class that connects DstvLoginScreen to Hilt. On attach it sets up a context
 * wrapper bound to this fragment, then injects the fragment once by casting its component to
 * DstvLoginScreen_GeneratedInjector. The component manager is created lazily under a lock and used
 * by both generatedComponent and inject. Both onAttach overloads prepare the wrapper before they
 * inject, and getContext reuses it. Layout inflaters and the default view-model factory are also
 * routed through this fragment.
 */
package com.dravador.namola.features.onboarding.login.dstv;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DstvLoginScreen extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Set on the first ensureContextWrapper call and never replaced afterwards, so every later
   * attach reuses the first wrapper.
   */
  public ContextWrapper contextWrapper;

  /**
   * Stays false until ensureContextWrapper runs. Because of that, a getContext call made before
   * any attach while the host context is null returns null.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so that a thread which reads a non-null value also sees a fully built manager in the
   * double-checked lock below.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a repeated onAttach, or both overloads firing for one attach,
   * injects the fields only once.
   */
  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Create the {@link FragmentComponentManager} instance for this Fragment.
   *
   * <p>Subclasses can override this method to provide custom implementations
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: once detached, super.getContext() is null. With the fix enabled this returns null
    // like a plain Fragment. With the fix disabled it falls through and returns the wrapper kept
    // from the earlier attach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }

    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt as the fallback for view models that Hilt does not
    // build itself.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed only alongside the first wrapper, so the flag reflects the context seen at the
      // first attach.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // generatedComponent lazily creates the component manager if it does not already exist.
    if (!injected) {
      injected = true;
      ((DstvLoginScreen_GeneratedInjector) generatedComponent()).injectDstvLoginScreen(UnsafeCasts.<DstvLoginScreen>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach is allowed only if the existing wrapper resolves to the same activity;
    // otherwise checkState throws before any wrapping or injection.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Wraps a fresh clone and leaves the superclass inflater untouched, so views inflated with it
    // get a context tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
