/*
 * Dagger factory that creates EmergencyContactsViewModel from an EmergencyContactsRepository. The
 * factory carries no scope, so each get() builds a new view model. The repository is taken from
 * its provider at that moment.
 */
package com.dravador.namola.features.contacts;

import com.dravador.namola.core.data.contacts.EmergencyContactsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmergencyContactsViewModel_Factory implements Factory<EmergencyContactsViewModel> {
  /**
   * Resolved on every get(), so each view model receives whatever repository the graph supplies at
   * creation time.
   */
  public final Provider<EmergencyContactsRepository> repositoryProvider;

  public EmergencyContactsViewModel_Factory(
      Provider<EmergencyContactsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmergencyContactsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static EmergencyContactsViewModel_Factory create(
      Provider<EmergencyContactsRepository> repositoryProvider) {
    return new EmergencyContactsViewModel_Factory(repositoryProvider);
  }

  /**
   * Static entry point that constructs the view model from an already-resolved repository, without
   * using the provider.
   */
  public static EmergencyContactsViewModel newInstance(EmergencyContactsRepository repository) {
    return new EmergencyContactsViewModel(repository);
  }
}
