/*
 * Declares an empty class with no fields, methods or explicit constructors.
 */
package com.dravador.namola.wrapper.location

class LocationAvailability
