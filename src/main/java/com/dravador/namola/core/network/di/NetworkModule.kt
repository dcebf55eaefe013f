/*
 * Sets up the app-wide HTTP stack for Hilt. The base URL from Main.settingsBackendServerUrl and an
 * auth interceptor built on the application context feed an OkHttp client, and that client with a
 * lenient Gson converter backs one Retrofit instance. Every API interface below is created from
 * that same Retrofit, so all of them share the client, its interceptors and its timeouts. All
 * providers except the base URL are scoped to the singleton component, so each of those objects is
 * built once, when first requested, and then reused.
 */
package com.dravador.namola.core.network.di

import android.content.Context
import com.dravador.namola.Main
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dravador.namola.core.network.AuthTokenInterceptor
import com.dravador.namola.core.network.api.accounts.AccountsApi
import com.dravador.namola.core.network.api.contacts.EmergencyContactsApi
import com.dravador.namola.core.network.api.dstv.DstvApi
import com.dravador.namola.core.network.api.login.LoginApi
import com.dravador.namola.core.network.api.otp.OtpApi
import com.dravador.namola.core.network.api.plans.SubscriptionPlansApi
import com.dravador.namola.core.network.api.signup.SignupApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Not scoped itself, but its only consumer shown here is the singleton Retrofit, so the
     * setting is read once when Retrofit is first built, and later changes to it do not reach API
     * objects that already exist.
     */
    @Provides
    @Named("base_url")
    @JvmName("provideBaseUrl\$network_release")
    internal fun provideBaseUrl(): String = Main.settingsBackendServerUrl

    @Provides
    @Singleton
    @JvmName("provideAuthTokenInterceptor\$network_release")
    internal fun provideAuthTokenInterceptor(@ApplicationContext context: Context): AuthTokenInterceptor {
        return AuthTokenInterceptor(context)
    }

    @Provides
    @Singleton
    @JvmName("provideHttpClient\$network_release")
    internal fun provideHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        authTokenInterceptor: AuthTokenInterceptor
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order they are added, so the auth
        // interceptor handles each request first and the logging interceptor sees it after that
        // step. Connecting and reading each wait up to 45 seconds before failing.
        return OkHttpClient.Builder()
            .addInterceptor(authTokenInterceptor)
            .addInterceptor(loggingInterceptor)
            .connectTimeout(45, TimeUnit.SECONDS)
            .readTimeout(45, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    @JvmName("provideHttpLoggingInterceptor\$network_release")
    internal fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // NONE lets requests pass through without being logged; raising the level here would
            // log the traffic of every API created below.
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    @Provides
    @Singleton
    @JvmName("provideRetrofit\$network_release")
    internal fun provideRetrofit(
        @Named("base_url") baseUrl: String,
        client: OkHttpClient
    ): Retrofit {
        // Lenient parsing accepts some malformed JSON that strict Gson would reject.
        val gson: Gson = GsonBuilder()
            .setLenient()
            .create()

        // Retrofit rejects a base URL whose path does not end in '/', which would fail this
        // provider and every API that depends on it.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
    }

    @Provides
    @Singleton
    @JvmName("providesAccountsApi\$network_release")
    internal fun providesAccountsApi(retrofit: Retrofit) = retrofit.create(AccountsApi::class.java)

    @Provides
    @Singleton
    @JvmName("providesDstvApi\$network_release")
    internal fun providesDstvApi(retrofit: Retrofit) = retrofit.create(DstvApi::class.java)

    @Provides
    @Singleton
    @JvmName("providesEmergencyContactsApi\$network_release")
    internal fun providesEmergencyContactsApi(retrofit: Retrofit) = retrofit.create(EmergencyContactsApi::class.java)

    @Provides
    @Singleton
    @JvmName("providesLoginApi\$network_release")
    internal fun providesLoginApi(retrofit: Retrofit) = retrofit.create(LoginApi::class.java)

    @Provides
    @Singleton
    @JvmName("providesOtpApi\$network_release")
    internal fun providesOtpApi(retrofit: Retrofit) = retrofit.create(OtpApi::class.java)

    @Provides
    @Singleton
    @JvmName("providesSignupApi\$network_release")
    internal fun providesSignupApi(retrofit: Retrofit) = retrofit.create(SignupApi::class.java)

    @Provides
    @Singleton
    @JvmName("providesSubscriptionPlansApi\$network_release")
    internal fun providesSubscriptionPlansApi(retrofit: Retrofit) = retrofit.create(SubscriptionPlansApi::class.java)

}
