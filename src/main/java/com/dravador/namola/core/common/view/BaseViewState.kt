/*
 * Marker interface with no members, used as a common supertype for view states.
 */
package com.dravador.namola.core.common.view

interface BaseViewState
