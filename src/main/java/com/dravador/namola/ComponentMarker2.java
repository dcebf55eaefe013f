/*
 * Empty public interface with no methods or constants, so implementing it adds no behavior.
 */
package com.dravador.namola;

public interface ComponentMarker2 {
}
