/*
 * Injects a plain fragment through Hilt when it attaches and routes its context, inflater and
 * ViewModel factory through the fragment component. Each onAttach calls ensureContextWrapper
 * before inject, and inject gets the component from componentManager, which creates the manager
 * once under lock. The cached wrapper and the injected flag make later attach calls no-ops.
 * Attaching again to a different activity fails a state check.
 */
package com.dravador.namola.features.onboarding;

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
public abstract class Hilt_OnboardingScreen extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * The FragmentComponentManager, created lazily.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  /**
   * Serializes the first creation in componentManager; together with the volatile field it gives
   * safe lazy setup.
   */
  public final Object lock = new Object();

  /**
   * One-way flag, set before the injection call so the second attach callback skips injecting.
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
    // With no host and the flag still false, as before any attach, null is returned; once the flag
    // is true, the cached wrapper is returned even without a host.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Adds Hilt ViewModel creation on top of the default factory, which still handles the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((OnboardingScreen_GeneratedInjector) generatedComponent()).injectOnboardingScreen(UnsafeCasts.unsafeCast(this));
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built and the flag read only on the first call, both from the host context present at that
      // time.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Must precede inject so the component sees the wrapped context.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context wraps both the inflater's context and this fragment, so inflated views
    // can reach fragment-scoped bindings.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  /**
   * Returns the FragmentComponentManager, creating it on first use.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      // Reached only while the manager is unset; the recheck under lock keeps it to a single
      // instance.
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
