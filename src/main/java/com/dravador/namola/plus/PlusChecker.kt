/*
 * Declares how callers ask whether the user has a Plus subscription.
 */
package com.dravador.namola.plus

import kotlinx.coroutines.flow.Flow

interface PlusChecker {

	fun checkHasPlusSubscription(): Flow<Boolean>
}
