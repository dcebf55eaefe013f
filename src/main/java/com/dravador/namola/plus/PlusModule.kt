/*
 * Binds PlusChecker to PlusCheckerImpl in Hilt's singleton component, so every injected
 * PlusChecker is one shared instance.
 */
package com.dravador.namola.plus

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class PlusModule {

	@Binds
	@Singleton
	abstract fun bindsPlusChecker(
		plusCheckerImpl: PlusCheckerImpl
	): PlusChecker
}
