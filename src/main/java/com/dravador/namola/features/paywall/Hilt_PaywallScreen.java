/*
 * Hooks the paywall fragment into Hilt's fragment-level dependency graph. A lazily built
 * FragmentComponentManager supplies the component, and the fragment's context is wrapped in that
 * manager's ContextWrapper. On attach, the fragment is checked against its activity, the wrapper
 * is built, and its members are injected once. The view model factory and layout inflater are also
 * routed through Hilt, so view models and inflated views resolve from the same component.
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

public abstract class Hilt_PaywallScreen extends Fragment implements GeneratedComponentManagerHolder {
   /**
    * Built once by ensureContextWrapper and kept for the fragment's life; getContext, and
    * onAttach's activity check, read from it.
    */
   public ContextWrapper componentContext;
   /**
    * Stays false until the first ensureContextWrapper, so until then getContext returns null
    * whenever the base context is null.
    */
   public boolean contextFixDisabled;
   /**
    * Set before injection starts, so repeated attach calls inject at most once per instance.
    */
   public boolean injected = false;
   /**
    * Volatile so the unlocked read in componentManager sees a fully built manager once another
    * thread has published it.
    */
   public volatile FragmentComponentManager cachedComponentManager;
   public final Object componentManagerLock = new Object();

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the lock is taken only on the first call, and the second check
      // inside keeps two racing threads from building two managers.
      if (this.cachedComponentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = this.createComponentManager();
            }
         }
      }

      return this.cachedComponentManager;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // A detached fragment normally reports null here; only when the fix flag is disabled does
      // the cached wrapper keep being returned after detach.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory with Hilt's, so Hilt view models are created from the component
      // and other view models fall back to the default.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void ensureContextWrapper() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Computed once, from the base context present at the first wrap, because this line sits
         // inside the null check.
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((PaywallScreen_GeneratedInjector)this.generatedComponent()).injectPaywallScreen((PaywallScreen)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper existingContext = this.componentContext;
      boolean sameActivity;
      // A wrapper left from an earlier attach must belong to the same activity; a retained
      // fragment re-attached to a new activity fails the check below.
      if (existingContext != null && FragmentComponentManager.findActivity(existingContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // Runs after super.onAttach so the base context exists before it is wrapped, and before
      // inject, which needs the component.
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      // Unlike the Activity overload, this path does no same-activity check.
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries the Hilt wrapper, so views inflated for this fragment see the
      // component's context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
