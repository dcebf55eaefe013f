/*
 * View-scoped component that declares no fields or methods beyond its parent class.
 */
package com.dravador.namola;

public final class ViewComponentImpl extends NamolaApplication_HiltComponents.ViewC {
}
