/*
 * Declares the Dagger component hierarchy for the application as nested abstract classes: a
 * singleton root, then service, activity-retained, view-model, activity, fragment, view and
 * view-with-fragment subcomponents. Each class names the modules whose bindings it owns, its scope
 * annotation, and the injector and entry-point interfaces it has to satisfy.
 * ActivityRetainedComponentImpl extends ActivityRetainedC and ActivityComponentImpl extends
 * ActivityC, supplying the concrete methods. Control runs downward: retained graphs are built from
 * the singleton graph, activity graphs from retained ones, and view-model, fragment and view
 * graphs from activity ones, each keeping references to its parents.
 */
package com.dravador.namola;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.dravador.namola.activity.MainActivity_GeneratedInjector;
import com.dravador.namola.core.data.di.DataModule;
import com.dravador.namola.core.network.di.NetworkModule;
import com.dravador.namola.di.BillingModule;
import com.dravador.namola.di.GoogleIAPModule;
import com.dravador.namola.features.contacts.EmergencyContactAlertPlacesScreen_GeneratedInjector;
import com.dravador.namola.features.contacts.EmergencyContactSettingsScreen_GeneratedInjector;
import com.dravador.namola.features.contacts.EmergencyContactsScreen_GeneratedInjector;
import com.dravador.namola.features.contacts.EmergencyContactsViewModel_HiltModules;
import com.dravador.namola.features.coverage.CoverageScreen_GeneratedInjector;
import com.dravador.namola.features.onboarding.OnboardingActivity_GeneratedInjector;
import com.dravador.namola.features.onboarding.OnboardingScreen_GeneratedInjector;
import com.dravador.namola.features.onboarding.OnboardingViewModel_HiltModules;
import com.dravador.namola.features.onboarding.WelcomeScreen_GeneratedInjector;
import com.dravador.namola.features.onboarding.accounts.AccountsScreen_GeneratedInjector;
import com.dravador.namola.features.onboarding.accounts.AccountsViewModel_HiltModules;
import com.dravador.namola.features.onboarding.login.dstv.DstvLoginScreen_GeneratedInjector;
import com.dravador.namola.features.onboarding.login.dstv.DstvLoginViewModel_HiltModules;
import com.dravador.namola.features.onboarding.login.normal.NormalLoginScreen_GeneratedInjector;
import com.dravador.namola.features.onboarding.login.normal.NormalLoginViewModel_HiltModules;
import com.dravador.namola.features.onboarding.otp.VerifyOtpScreen_GeneratedInjector;
import com.dravador.namola.features.onboarding.otp.VerifyOtpViewModel_HiltModules;
import com.dravador.namola.features.onboarding.setup.contacts.AddEmergencyContactScreen_GeneratedInjector;
import com.dravador.namola.features.onboarding.setup.contacts.AddEmergencyContactViewModel_HiltModules;
import com.dravador.namola.features.onboarding.setup.location.LocationPermissionsScreen_GeneratedInjector;
import com.dravador.namola.features.onboarding.signup.dstv.DstvSignUpViewModel_HiltModules;
import com.dravador.namola.features.onboarding.signup.dstv.DstvSignupScreen_GeneratedInjector;
import com.dravador.namola.features.onboarding.signup.normal.NormalSignupScreen_GeneratedInjector;
import com.dravador.namola.features.onboarding.signup.normal.NormalSignupViewModel_HiltModules;
import com.dravador.namola.features.paywall.PaywallDstvOptinHomeScreen_GeneratedInjector;
import com.dravador.namola.features.paywall.PaywallDstvOptinScreen_GeneratedInjector;
import com.dravador.namola.features.paywall.PaywallHomeScreen_GeneratedInjector;
import com.dravador.namola.features.paywall.PaywallPlansHomeScreen_GeneratedInjector;
import com.dravador.namola.features.paywall.PaywallPlansScreen_GeneratedInjector;
import com.dravador.namola.features.paywall.PaywallScreen_GeneratedInjector;
import com.dravador.namola.features.paywall.PaywallViewModel_HiltModules;
import com.dravador.namola.features.places.PlacesBottomSheet_GeneratedInjector;
import com.dravador.namola.features.places.PlacesViewModel_HiltModules;
import com.dravador.namola.fragment.SettingsFragment_GeneratedInjector;
import com.dravador.namola.plus.PlusModule;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

import javax.inject.Singleton;

/**
 * Only nested types live here; the holder has no fields or methods of its own.
 */
public final class NamolaApplication_HiltComponents {
  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          BillingModule.class,
          DataModule.class,
          GoogleIAPModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          AppModule.class,
          AppBindingsModule.class,
          NetworkModule.class,
          PlusModule.class
      }
  )
  public abstract static class SingletonC implements NamolaApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
  }

  /**
   * Activity-retained graph, which lives across configuration changes of one activity. Its modules
   * add the saved-state and lifecycle wrappers, the two activity-retained modules, and the
   * KeyModule of each of the eleven view models, the same eleven that
   * ActivityComponentImpl.getViewModelKeys() returns. Its two entry points expose the activity
   * component builder and the retained lifecycle.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_SavedStateHandleModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          AccountsViewModel_HiltModules.KeyModule.class,
          AddEmergencyContactViewModel_HiltModules.KeyModule.class,
          DstvLoginViewModel_HiltModules.KeyModule.class,
          DstvSignUpViewModel_HiltModules.KeyModule.class,
          EmergencyContactsViewModel_HiltModules.KeyModule.class,
          NormalLoginViewModel_HiltModules.KeyModule.class,
          NormalSignupViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          PaywallViewModel_HiltModules.KeyModule.class,
          PlacesViewModel_HiltModules.KeyModule.class,
          VerifyOtpViewModel_HiltModules.KeyModule.class,
          ActivityRetainedModule.class,
          ActivityRetainedBindingsModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          AccountsViewModel_HiltModules.BindsModule.class,
          AddEmergencyContactViewModel_HiltModules.BindsModule.class,
          DstvLoginViewModel_HiltModules.BindsModule.class,
          DstvSignUpViewModel_HiltModules.BindsModule.class,
          EmergencyContactsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          NormalLoginViewModel_HiltModules.BindsModule.class,
          NormalSignupViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          PaywallViewModel_HiltModules.BindsModule.class,
          PlacesViewModel_HiltModules.BindsModule.class,
          VerifyOtpViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ActivityModule.class,
          ActivityBindingsModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Redeclared abstract so the activity graph itself supplies the view-model component builder;
    // ActivityComponentImpl returns a new builder on each call.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // The @HiltViewModelMap.KeySet qualifier marks this as the set of view-model keys; the raw Set
    // type here is what ActivityComponentImpl overrides with its Set<String> of eleven keys.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Set getViewModelKeys();
  }

  @Subcomponent(
      modules = FragmentModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements EmergencyContactAlertPlacesScreen_GeneratedInjector,
      EmergencyContactSettingsScreen_GeneratedInjector,
      EmergencyContactsScreen_GeneratedInjector,
      CoverageScreen_GeneratedInjector,
      OnboardingScreen_GeneratedInjector,
      WelcomeScreen_GeneratedInjector,
      AccountsScreen_GeneratedInjector,
      DstvLoginScreen_GeneratedInjector,
      NormalLoginScreen_GeneratedInjector,
      VerifyOtpScreen_GeneratedInjector,
      AddEmergencyContactScreen_GeneratedInjector,
      LocationPermissionsScreen_GeneratedInjector,
      DstvSignupScreen_GeneratedInjector,
      NormalSignupScreen_GeneratedInjector,
      PaywallDstvOptinHomeScreen_GeneratedInjector,
      PaywallDstvOptinScreen_GeneratedInjector,
      PaywallHomeScreen_GeneratedInjector,
      PaywallPlansHomeScreen_GeneratedInjector,
      PaywallPlansScreen_GeneratedInjector,
      PaywallScreen_GeneratedInjector,
      PlacesBottomSheet_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  /**
   * Shares ViewC's scope annotation but serves views hosted in fragments; FragmentC's
   * view-with-fragment entry point is what builds it, so it sits under a fragment graph.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
  }
}
