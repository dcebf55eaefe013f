/*
 * Per-activity dependency graph: it injects activities, reports the set of view-model keys, and
 * hands out builders for the child view-model, fragment and view graphs. It keeps the singleton
 * and activity-retained components it was built from and passes them down, so each child graph
 * resolves app-wide bindings, such as the plus checker, from that same singleton graph. Every
 * builder method returns a new builder per call; nothing is cached here beyond the two parent
 * references.
 */
package com.dravador.namola;

import com.google.common.collect.ImmutableSet;
import com.dravador.namola.activity.MainActivity;
import com.dravador.namola.activity.MainActivity_MembersInjector;
import com.dravador.namola.features.contacts.EmergencyContactsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravador.namola.features.onboarding.OnboardingActivity;
import com.dravador.namola.features.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravador.namola.features.onboarding.accounts.AccountsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravador.namola.features.onboarding.login.dstv.DstvLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravador.namola.features.onboarding.login.normal.NormalLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravador.namola.features.onboarding.otp.VerifyOtpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravador.namola.features.onboarding.setup.contacts.AddEmergencyContactViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravador.namola.features.onboarding.signup.dstv.DstvSignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravador.namola.features.onboarding.signup.normal.NormalSignupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravador.namola.features.paywall.PaywallViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravador.namola.features.places.PlacesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravador.namola.plus.PlusChecker;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Set;

public final class ActivityComponentImpl extends NamolaApplication_HiltComponents.ActivityC {
  /**
   * Self-reference, passed to fragment builders so fragment graphs can reach bindings of this
   * activity graph.
   */
  public final ActivityComponentImpl activityComponent = this;

  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public ActivityComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    // The checker is fetched from the singleton component's provider on each injection, so that
    // provider's scoping decides whether activities share one instance; the cast is needed because
    // get() returns Object on the raw Provider.
    MainActivity_MembersInjector.injectPlusChecker(mainActivity, (PlusChecker) singletonComponent.plusCheckerProvider.get());
  }

  @Override
  public void injectOnboardingActivity(OnboardingActivity activity) {
  }

  @Override
  public Set<String> getViewModelKeys() {
    // Builds an immutable set of eleven string keys, one per view model that has a key module. The
    // set is the same eleven view models whose KeyModules the activity-retained component lists,
    // and it is rebuilt on every call.
    return ImmutableSet.<String>of(AccountsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddEmergencyContactViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DstvLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DstvSignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EmergencyContactsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NormalLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NormalSignupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaywallViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlacesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VerifyOtpViewModel_HiltModules_KeyModule_ProvideFactory.provide());
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Calls getViewModelKeys() again and pairs the keys with a new view-model component builder,
    // so each call yields a new factory-factory rather than a shared one.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent));
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Seeded only with the singleton and retained components, so view-model graphs built here
    // cannot see activity-level bindings.
    return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Passing this component last nests the fragment graph under this activity's graph, beside the
    // retained and singleton parents.
    return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    // The view builder takes no parent components.
    return new ViewComponentBuilderImpl();
  }
}
