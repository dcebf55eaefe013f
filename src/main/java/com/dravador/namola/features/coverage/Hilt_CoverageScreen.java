/*
 * Lets a plain fragment receive Hilt injection on attach and gives it a fragment-aware context,
 * inflater and ViewModel factory. onAttach first calls ensureContextWrapper, then inject, which
 * asks componentManager for the component; the manager is created lazily and only once under lock.
 * Because contextWrapper is cached and injected is a one-way flag, repeat attach calls are cheap
 * no-ops. Re-attaching to another activity is refused by a state check.
 */
package com.dravador.namola.features.coverage;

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

/**
 * A fragment like type that can be injected by Hilt.
 */
public abstract class Hilt_CoverageScreen extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * The FragmentComponentManager, created lazily.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  /**
   * Monitor for the double-checked creation in componentManager; the field it protects is volatile
   * so the unlocked read is sound.
   */
  public final Object lock = new Object();

  /**
   * Flipped before injecting, so a second call from the other onAttach overload returns at once.
   */
  public boolean injected = false;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  @Override
  public Context getContext() {
    // The flag defaults to false, so before any attach a missing host context yields null; after
    // the fix flag is set, a detached fragment keeps returning its old wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt ViewModels come from the wrapping factory; anything else falls through to the default
    // one passed in.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Only the first call builds the wrapper and reads the flag, both from the current host
      // context.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The cast throws unless the component implements CoverageScreen_GeneratedInjector.
      injected = true;
      ((CoverageScreen_GeneratedInjector) generatedComponent()).injectCoverageScreen(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Ordered before inject so the wrapper is ready when the component is first requested.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the original inflater untouched while inflated views see a context that also
    // carries this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  /**
   * Returns the FragmentComponentManager, creating it on first use.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      // Entered only while the manager is unset; the inner recheck stops a second thread from
      // building another one.
      synchronized (lock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Re-attaching is only allowed to the same activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext)
        == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    ensureContextWrapper();
    inject();
  }
}
