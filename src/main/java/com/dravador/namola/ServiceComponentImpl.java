/*
 * Service-scoped component with no members of its own; it adds nothing beyond its parent class.
 */
package com.dravador.namola;

public final class ServiceComponentImpl extends NamolaApplication_HiltComponents.ServiceC {
}
