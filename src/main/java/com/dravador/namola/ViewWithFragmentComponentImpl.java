/*
 * Fragment-bound view component with no members beyond its parent class.
 */
package com.dravador.namola;

public final class ViewWithFragmentComponentImpl extends NamolaApplication_HiltComponents.ViewWithFragmentC {
}
