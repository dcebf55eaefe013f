/*
 * Injects MainActivity's plusChecker field: injectMembers asks the stored provider for a
 * PlusChecker and passes it to the static setter, which writes the field directly.
 */
package com.dravador.namola.activity;

import com.dravador.namola.plus.PlusChecker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    public final Provider<PlusChecker> plusCheckerProvider;

    public MainActivity_MembersInjector(Provider<PlusChecker> provider) {
        this.plusCheckerProvider = provider;
    }

    public static MembersInjector<MainActivity> create(Provider<PlusChecker> provider) {
        return new MainActivity_MembersInjector(provider);
    }


    @InjectedFieldSignature("com.dravador.namola.activity.MainActivity.plusChecker")
    public static void injectPlusChecker(MainActivity mainActivity, PlusChecker plusChecker) {
        // Writes the field with no null check, so whatever the provider yields is stored.
        mainActivity.plusChecker = plusChecker;
    }

    @Override
    public void injectMembers(MainActivity mainActivity) {
        // Calls get() on each injection; whether the result is a shared instance depends on how
        // the provider is scoped.
        injectPlusChecker(mainActivity, this.plusCheckerProvider.get());
    }
}
