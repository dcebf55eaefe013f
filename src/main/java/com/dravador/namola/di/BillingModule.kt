/*
 * Supplies the app-wide BillingClient through Hilt: it is built once from the application context,
 * with a purchases listener attached and pending purchases enabled, and every injection point
 * shares that instance.
 */
package com.dravador.namola.di

import android.content.Context
import com.android.billingclient.api.BillingClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import unnamed.SwitchingCallbackHandler

@Module
@InstallIn(SingletonComponent::class)
object BillingModule {
    @Provides
    @Singleton
    @JvmName("providesBillingClient\$namola_v9_8_3_1_281__gmsRelease")
    internal fun providesBillingClient(@ApplicationContext context: Context): BillingClient {
        return BillingClient.newBuilder(context)
            .setListener(SwitchingCallbackHandler(8))
            .enablePendingPurchases()
            .build()
    }
}
