/*
 * Gives a bottom-sheet dialog fragment its Hilt dependencies when it first attaches, and makes its
 * context, layout inflater and ViewModel factory carry the fragment. Attaching runs
 * ensureContextWrapper and then inject, and inject reaches the component through componentManager,
 * which builds the FragmentComponentManager at most once under lock. The injected flag and the
 * cached contextWrapper let repeated attach callbacks do this work only once. A re-attach to a
 * different activity fails the state check.
 */
package com.dravador.namola.features.contacts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A fragment like type that can be injected by Hilt.
 */
public abstract class Hilt_EmergencyContactsScreen extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * The FragmentComponentManager, created lazily.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  /**
   * Guards the lazy creation in componentManager; the volatile field lets the unlocked null check
   * see a fully built manager.
   */
  public final Object lock = new Object();

  /**
   * Set before the injection call, so when both attach callbacks run for one attach, only the
   * first injects.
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
    // Before the first attach the flag is still false, so a fragment with no host context returns
    // null; once the flag is true and the host is gone, the earlier wrapper is returned instead.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels bound through Hilt can be created, with the default
    // factory as fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The component must implement EmergencyContactsScreen_GeneratedInjector or this cast
      // throws.
      injected = true;
      ((EmergencyContactsScreen_GeneratedInjector) generatedComponent()).injectEmergencyContactsScreen(UnsafeCasts.unsafeCast(this));
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built once; the flag is read from the same host context at the same moment and is not
      // refreshed later.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs before inject so the wrapped context exists by the time the component is built.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context that wraps both the inflater's context and
    // this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  /**
   * Returns the FragmentComponentManager, creating it on first use.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      // Two threads that both saw null queue here; the second finds the manager set on the recheck
      // and reuses it.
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
