package com.dravador.namola.di

import android.content.Context
import com.google.android.vending.licensing.AESObfuscator
import com.google.android.vending.licensing.LicenseChecker
import com.google.android.vending.licensing.ServerManagedPolicy
import com.dravador.namola.NamolaApplication
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.helper.Device
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object GoogleIAPModule {
    @Provides
    @Singleton
    @JvmName("providesAESObfuscator\$namola_v9_8_3_1_281__gmsRelease")
    internal fun providesAESObfuscator(@ApplicationContext context: Context): AESObfuscator {
        // Key derivation takes MainActivity.SALT, the package name and Device.getDeviceId(), so
        // stored values are bound to this package on this device.
        return AESObfuscator(MainActivity.SALT, context.packageName, Device.getDeviceId())
    }

    @Provides
    @Singleton
    @JvmName("providesServerManagedPolicy\$namola_v9_8_3_1_281__gmsRelease")
    internal fun providesServerManagedPolicy(
        @ApplicationContext context: Context,
        aesObfuscator: AESObfuscator
    ): ServerManagedPolicy {
        return ServerManagedPolicy(context, aesObfuscator)
    }

    @Provides
    @Named("encoded_public_key")
    @JvmName("providesEncodedPublicKey\$namola_v9_8_3_1_281__gmsRelease")
    internal fun providesEncodedPublicKey(): String = if (NamolaApplication.isStagingBuild) {
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAyJGHVCk91m8z38IWIN1sOceVEnM67KSPHijOhIQ5RghpGd3kPubQR4Zh5xRxKqIKCWsnHQQte1hjZd+Y9bu+WOFHTUZaChuiq118YfEgBJ2bPcmjz+Z8AtkTSmclvcD/gRa62nJX4LH0QTzHShoMPjXy3KsdofH+ibrf4Qw8McYFwW/6BY+z9RE7TceBllma+gbHVpMkTzOEM1zs/WSGt8+bHXJUyJpH4/2pAcdtiK7jzVJJeKy/vMVEtddp+Lbkma/7ZgLoInEKj35z7DF6GIuO5KSFwsMb355Tmuq/VRXeuKi5y3WhRInUVCA4If78gBk37vvBjBo4vo2eCHNuOwIDAQAB"
    } else {
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArSbIFPbY0GaUBd6TZPg4+TzyWW/5QItK/q/Lm/ReLh9wCr+4LlU0UNvy4OCxfqaxfuvlMXOnW1NGviPCbFZ6Omlmjub9+Ce0mdsqU4+kohGVrNvaAJ2E1MSM8HU6sxgc9Q5NuGi7WbwtmFOZqauBbc6c0OKnnVXZGghzamgEdrqjigTyVGXvAukdwuEhicb4EG3fFZGumNwjLDwBnUywvzXMYgRiS54XMY9gz4okZQGVxJUEM4GtEWYuSfZklqaleCYXhMxjA7oihS9L3767/P6Huk46JdZoFInCt9mx4rfyQYtY4XAmH5ebOgVw2B1KnbfEX/ExvRMcC0xWEqU4UQIDAQAB"
    }

    @Provides
    @Singleton
    @JvmName("providesLicenseChecker\$namola_v9_8_3_1_281__gmsRelease")
    internal fun providesLicenseChecker(
        @ApplicationContext context: Context,
        @Named("encoded_public_key") encodedPublicKey: String,
        serverManagedPolicy: ServerManagedPolicy
    ): LicenseChecker {
        // The checker verifies signed license responses with the named key and passes the outcome
        // to the policy, which decides whether access is allowed.
        return LicenseChecker(context, serverManagedPolicy, encodedPublicKey)
    }
}
