/*
 * Base activity that creates its ActivityComponentManager on first use, injects MainActivity's
 * members into itself at most once through that component, and routes ViewModel creation through
 * Hilt's activity factory. The manager field uses double-checked locking on a volatile field, so
 * every caller gets the same instance. onCreate fetches the saved-state holder only when the
 * application is a GeneratedComponentManager, and fills it with creation extras if it is invalid;
 * onDestroy clears it. inject() casts the component to MainActivity_GeneratedInjector and this
 * object to MainActivity, so it only works for a MainActivity instance.
 */
package com.dravador.namola.activity;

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

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so that a thread reading outside the lock sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Once true, later inject() calls do nothing.
     */
    public boolean injected = false;

    public Hilt_MainActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ActivityContextListener(this, 1));
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check skips the lock once the manager exists; the second check, inside the
        // lock, stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory, so ViewModels obtained
        // through this activity can be resolved by Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before the injector call, so repeated calls inject only once.
            injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The holder is assigned inside the condition only when the application holds a component;
        // otherwise it stays null, and onDestroy skips clearing it.
        if ((getApplication() instanceof GeneratedComponentManager) && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reads the field into a local before the null check and the clear call.
        SavedStateHandleHolder savedStateHandleHolder2 = savedStateHandleHolder;
        if (savedStateHandleHolder2 != null) {
            savedStateHandleHolder2.clear();
        }
    }
}
