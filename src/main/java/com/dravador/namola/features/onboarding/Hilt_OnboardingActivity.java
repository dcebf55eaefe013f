/*
 * Gives an AppCompat activity its Hilt component, ViewModel factory and saved-state holder. The
 * component manager is built lazily, at most once, under lock. onCreate fetches the
 * SavedStateHandleHolder from it and onDestroy clears that same holder. inject runs its body only
 * once, guarded by the injected flag.
 */
package com.dravador.namola.features.onboarding;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener;

/**
 * An activity that can be injected by Hilt.
 */
public abstract class Hilt_OnboardingActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_OnboardingActivity() {
    super();
    // Added in the constructor so it is registered before AndroidX reports the context available,
    // which happens ahead of onCreate.
    addOnContextAvailableListener(new ActivityContextListener(this, 2));
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Stays null when the application does not hold a Hilt component, which onDestroy checks for.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-bound ViewModels come from the wrapped factory; others fall back to the default one.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Flag set first, so a second call does nothing.
      injected = true;
      ((OnboardingActivity_GeneratedInjector) generatedComponent()).injectOnboardingActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without an application-level component there is no holder to fetch, so this whole step is
    // skipped.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder handleHolder = componentManager().getSavedStateHandleHolder();
      savedStateHandleHolder = handleHolder;
      // Only an invalid holder receives the creation extras; a holder that is already valid keeps
      // its state.
      if (handleHolder.isInvalid()) {
        handleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Copied to a local and null-checked, since onCreate may have skipped setting it.
    SavedStateHandleHolder holder = savedStateHandleHolder;
    if (holder != null) {
      holder.clear();
    }
  }

  /**
   * Returns the ActivityComponentManager, creating it on first use.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      // Double-checked: the volatile read avoids locking once set, and the recheck inside keeps
      // two threads from building two managers.
      synchronized (lock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }
}
