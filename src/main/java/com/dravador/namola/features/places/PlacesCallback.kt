/*
 * Click callback for place rows; the clicked item arrives untyped.
 */
package com.dravador.namola.features.places

import com.dravador.namola.core.common.recyclerview.MultiTypeDataBoundAdapter

interface PlacesCallback : MultiTypeDataBoundAdapter.ActionCallback {
    fun onClick( place: Any)
}
