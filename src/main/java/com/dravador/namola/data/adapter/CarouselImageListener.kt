/*
 * Forwards taps on carousel images to the news feed adapter, which opens the tapped image using
 * the same URL list and position. Image-loaded events are ignored.
 */
package com.dravador.namola.data.adapter

import android.widget.ImageView

import java.util.ArrayList

internal class CarouselImageListener : RemoteImageCarouselAdapter.RemoteImageListener {
    var adapter: RealmNewsFeedAdapter? = null
    var images: ArrayList<String>? = null
    constructor(adapter: RealmNewsFeedAdapter?, images: ArrayList<String>?) {
        this.adapter = adapter
        this.images = images
    }

    //--- RemoteImageListener ------------------------------------------------------------------------------------------------
    override fun onImageLoaded(position: Int, width: Int, height: Int) {}
    /**
     * Both adapter and images are force-unwrapped, so they must be set before any tap.
     */
    override fun onItemClicked(position: Int, imageView: ImageView) {
        adapter!!.openImage(images!!, position, imageView)
    }
}
