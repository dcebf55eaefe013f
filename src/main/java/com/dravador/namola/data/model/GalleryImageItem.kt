/*
 * Holds a gallery image path with its selection flag and counter.
 */
package com.dravador.namola.data.model

import kotlin.jvm.JvmField

class GalleryImageItem(@JvmField var path: String, @JvmField var selectionCounter: Int) {
  @JvmField var isSelected: Boolean = false
}
