/*
 * Builds AddEmergencyContactViewModel instances for the dependency graph, each from an
 * EmergencyContactsRepository taken from a provider.
 */
package com.dravador.namola.features.onboarding.setup.contacts;

import com.dravador.namola.core.data.contacts.EmergencyContactsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddEmergencyContactViewModel_Factory implements Factory<AddEmergencyContactViewModel> {
  /**
   * Queried anew on every get(), so how long a repository lives is set by the provider's scope,
   * not by this factory.
   */
  public final Provider<EmergencyContactsRepository> repositoryProvider;

  public AddEmergencyContactViewModel_Factory(
      Provider<EmergencyContactsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddEmergencyContactViewModel get() {
    // Each call constructs a new view model, and nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static AddEmergencyContactViewModel_Factory create(
      Provider<EmergencyContactsRepository> repositoryProvider) {
    return new AddEmergencyContactViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model without going through a
   * provider.
   */
  public static AddEmergencyContactViewModel newInstance(EmergencyContactsRepository repository) {
    return new AddEmergencyContactViewModel(repository);
  }
}
