/*
 * Tells Hilt which implementation to supply for each of seven repository interfaces in the
 * singleton component. Each abstract @Binds method maps an interface to its implementation class.
 * Hilt builds that class through its injectable constructor and supplies it wherever the interface
 * is requested. The @Singleton scope on every binding gives one instance per application
 * component, shared by all injection sites.
 */
package com.dravador.namola.core.data.di

import com.dravador.namola.core.data.accounts.AccountsRepository
import com.dravador.namola.core.data.accounts.AccountsRepositoryImpl
import com.dravador.namola.core.data.contacts.EmergencyContactsRepository
import com.dravador.namola.core.data.contacts.EmergencyContactsRepositoryImpl
import com.dravador.namola.core.data.dstv.DstvRepository
import com.dravador.namola.core.data.dstv.DstvRepositoryImpl
import com.dravador.namola.core.data.login.LoginRepository
import com.dravador.namola.core.data.login.LoginRepositoryImpl
import com.dravador.namola.core.data.otp.OtpRepository
import com.dravador.namola.core.data.otp.OtpRepositoryImpl
import com.dravador.namola.core.data.plans.SubscriptionPlansRepository
import com.dravador.namola.core.data.plans.SubscriptionPlansRepositoryImpl
import com.dravador.namola.core.data.signup.SignupRepository
import com.dravador.namola.core.data.signup.SignupRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class DataModule {

    @Binds
    @Singleton
    internal abstract fun bindsLoginRepository(impl: LoginRepositoryImpl): LoginRepository

    @Binds
    @Singleton
    internal abstract fun bindsSignupRepository(impl: SignupRepositoryImpl): SignupRepository

    @Binds
    @Singleton
    internal abstract fun bindsOtpRepository(impl: OtpRepositoryImpl): OtpRepository

    @Binds
    @Singleton
    internal abstract fun bindsAccountsRepository(impl: AccountsRepositoryImpl): AccountsRepository

    @Binds
    @Singleton
    internal abstract fun bindsDstvRepository(impl: DstvRepositoryImpl): DstvRepository

    @Binds
    @Singleton
    internal abstract fun bindsSubscriptionPlansRepository(
        impl: SubscriptionPlansRepositoryImpl
    ): SubscriptionPlansRepository

    @Binds
    @Singleton
    internal abstract fun bindsEmergencyContactsRepository(
        impl: EmergencyContactsRepositoryImpl
    ): EmergencyContactsRepository
}
