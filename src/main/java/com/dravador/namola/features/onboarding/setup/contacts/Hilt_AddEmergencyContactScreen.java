/*
 * Base fragment that connects AddEmergencyContactScreen to the dependency graph. Each onAttach
 * overload wraps the host context and then injects the screen through
 * AddEmergencyContactScreen_GeneratedInjector, reached by casting the component from a lazily
 * created FragmentComponentManager. getContext and the layout inflater hand out wrapped contexts,
 * and the default view model factory is wrapped. Reattaching to a different activity once a
 * wrapper exists is rejected.
 */
package com.dravador.namola.features.onboarding.setup.contacts;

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

public abstract class Hilt_AddEmergencyContactScreen extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on first need and then reused, including by the activity check in onAttach(Activity).
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context only when the wrapper is built, and false until then.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * volatile so that a thread seeing a non-null value also sees the fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps inject from running the injection method twice, although both onAttach overloads call
   * it.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read skips the lock once the manager is set, and the second check under the
    // lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: before any attach, super.getContext() is null and the flag is still false, so null
    // comes back; if an earlier attach set the flag to true, the old wrapper is returned even when
    // the host context is null.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning gives views inflated for this fragment a wrapper bound to it instead of the plain
    // host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed along as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment that already has a context wrapper must be reattached to the same activity.
    ContextWrapper wrappedContext = contextWrapper;
    // Fails with the message shown when the existing wrapper's activity differs from the new one;
    // on a first attach there is no wrapper, so the check passes.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  public void inject() {
    if (!injected) {
      // Set before the call, so a repeated or reentrant call does nothing.
      injected = true;
      ((AddEmergencyContactScreen_GeneratedInjector) generatedComponent()).injectAddEmergencyContactScreen(UnsafeCasts.unsafeCast(this));
    }
  }
}
