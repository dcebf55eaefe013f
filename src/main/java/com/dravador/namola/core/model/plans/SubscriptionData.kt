/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.dravador.namola.core.model.plans

class SubscriptionData
