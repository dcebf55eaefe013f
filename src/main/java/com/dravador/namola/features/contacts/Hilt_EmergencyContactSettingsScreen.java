/*
 * Hilt base class for the emergency-contact settings bottom sheet. It wraps the fragment's Context
 * so that injection and inflation go through a fragment-scoped component, and it injects the
 * subclass exactly once while attaching. Both onAttach overloads build the wrapper before calling
 * inject(). inject() gets the component lazily from componentManager() and casts it to
 * EmergencyContactSettingsScreen_GeneratedInjector. getContext and onGetLayoutInflater return the
 * wrapped context instead of the host's own.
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

public abstract class Hilt_EmergencyContactSettingsScreen extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once in ensureContextWrapper and never reset in this class, so it outlives a detach.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read together with the first wrapper. It controls whether getContext returns null when the
   * fragment has no host context.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so that the manager assigned inside the lock is visible to threads that check it
   * without locking.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Limits field injection to a single run for this fragment instance.
   */
  public boolean injected = false;

  /**
   * Creates the component manager. Override to provide a custom component manager.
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
    // Without a host context and with the fix active, this reports null as a plain Fragment would.
    // With the fix disabled, the saved wrapper is returned instead.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt build annotated view models from the component's ViewModel map and delegates other
    // view models to the standard factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set first, because both onAttach overloads reach inject() and the framework
      // may call both for one attach.
      injected = true;
      ((EmergencyContactSettingsScreen_GeneratedInjector) generatedComponent()).injectEmergencyContactSettingsScreen(UnsafeCasts.unsafeCast(this));
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is sampled only when the wrapper is first made and is not refreshed afterwards.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // ensureContextWrapper must run first, because the component lookup inside inject() relies on
    // the attached context.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a context linked to this fragment, so that inflated views can
    // resolve bindings from its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking avoids taking the lock once the manager exists and stops two threads
    // from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from a previous attach must point to this same activity, otherwise checkState
    // throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
