/*
 * Declares a class with no members and only the default constructor.
 */
package com.dravador.namola.wrapper.location

class LocationSettingsResult
