/*
 * Gives PaywallHomeScreen its injection setup: on attach it wraps the host context and injects the
 * fragment once through its fragment component. The component manager is created on first use and
 * shared by generatedComponent and inject. getContext hands out the cached wrapper, and a wrapper
 * is also installed in the layout inflater, so inflated views and default view models see the same
 * component. The cast in inject requires the concrete class to be PaywallHomeScreen.
 */
package com.dravador.namola.features.paywall;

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

public abstract class Hilt_PaywallHomeScreen extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created when componentManager is first called; volatile so the value set under the lock
   * reaches threads reading without it.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper contextWrapper;

  /**
   * Only initContextWrapper sets this, reading the host context; it is false before then.
   */
  public boolean contextFixDisabled;

  /**
   * Set before the injector runs, so a second or nested attach does not inject again.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // super.onAttach(context) can call onAttach(Activity), which wraps and injects already; the
    // guards then make these two calls no-ops.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = contextWrapper;
    // The wrapper is bound to the first activity, and reattaching to a different one fails here
    // with the message shown.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // With no host, null is returned unless the flag is set; with the flag set, the first attach's
    // wrapper is still returned, as it is never reset here.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Injects the fragment if it has not yet been injected. */
  public void inject() {
    if (!injected) {
      injected = true;
      ((PaywallHomeScreen_GeneratedInjector) generatedComponent()).injectPaywallHomeScreen(UnsafeCasts.<PaywallHomeScreen>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Creates a new wrapper around the inflater per call, whereas getContext reuses one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Creates the manager that builds the component used to inject this fragment. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is missing, and the inner
    // check prevents duplicate creation by racing threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models registered for injection are created by the
    // component and others by the default.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
