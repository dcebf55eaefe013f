/*
 * Holds a place's name, imageId and type, all mutable.
 */
package com.dravador.namola.data.model

class PlaceDefault(
    @JvmField var name: String,
    @JvmField var imageId: Int,
    @JvmField var type: Int
)
