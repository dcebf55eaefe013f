/*
 * Empty response type for the subscribe call, carrying no fields.
 */
package com.dravador.namola.core.network.api.plans

class SubscriptionDto
