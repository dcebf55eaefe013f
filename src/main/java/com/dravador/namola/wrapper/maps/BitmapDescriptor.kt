/*
 * Holds either a drawable resource id or a bitmap, and the field not given keeps its default of 0
 * or null.
 */
package com.dravador.namola.wrapper.maps

import android.graphics.Bitmap

class BitmapDescriptor {
    constructor(resourceId: Int) {
        this.resourceId = resourceId
    }

    constructor(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    var bitmap: Bitmap? = null
    var resourceId: Int = 0
}
