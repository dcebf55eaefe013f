/*
 * Pages a list of remote image URLs into a ViewPager, giving each page an inflated image layout
 * whose bitmap is downloaded on a background task and then set on the UI thread. When a download
 * succeeds, the bitmap's width and height are stored per position in maps that the getters read.
 * Until then the getters fall back to 0 or false. The optional listener is told when a load
 * finishes and when an image is clicked, and no page state is saved or restored.
 */
package com.dravador.namola.data.adapter

import android.content.Context
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.service.API

class RemoteImageCarouselAdapter(context: Context, val imageUrls: List<String>, val remoteImageListener: RemoteImageListener?) : PagerAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val imageHeights = HashMap<Int, Int>()
    private val imageWidths = HashMap<Int, Int>()
    private val loadedFlags = HashMap<Int, Boolean>()

    //--- Public Methods

    fun getImageHeight(position: Int): Int = if (imageHeights.containsKey(position)) imageHeights[position]!! else 0

    /**
     * Positions at or past the end of the list give null instead of throwing.
     */
    fun getImageUrl(position: Int): String? = if (position >= imageUrls.size) null else imageUrls[position]

    fun getImageWidth(position: Int): Int = if (imageWidths.containsKey(position)) imageWidths[position]!! else 0

    /**
     * True only after the bitmap has been set on the UI thread and only when a listener was given,
     * because the flag is written inside the listener block.
     */
    fun isImageLoaded(position: Int): Boolean = if (loadedFlags.containsKey(position)) loadedFlags[position]!! else false

    override fun destroyItem(container: ViewGroup, index: Int, obj: Any) = container.removeView(obj as View)

    override fun getCount(): Int = imageUrls.size

    override fun instantiateItem(container: ViewGroup, index: Int): Any {
        val view = inflater.inflate(R.layout.layout_remote_image, container, false)
        val imageView = view.findViewById<ImageView>(R.id.remote_image)

        // A null bitmap from API.loadImage leaves the page blank and records no size or loaded
        // flag.
        AsyncTask.execute {
            val bitmap: Bitmap? = API.loadImage(imageUrls[index])

            bitmap?.let {
                // Sizes are written on the worker thread before the UI post, so getImageHeight can
                // already be non-zero while isImageLoaded is still false.
                imageHeights[index] = it.height
                imageWidths[index] = it.width

                (NamolaApplication.context as MainActivity).runOnUiThread({
                    imageView.setImageBitmap(bitmap)

                    remoteImageListener?.let {
                        loadedFlags[index] = true
                        it.onImageLoaded(index, bitmap.width, bitmap.height)
                    }
                })
            }
        }

        container.addView(view, 0)

        with(imageView, {
            isClickable = true
            setOnClickListener({ remoteImageListener?.onItemClicked(index, this) })
        })

        return view
    }

    /**
     * A page matches only the exact view that instantiateItem returned for it.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) { /* no-op */ }

    override fun saveState(): Parcelable? = null

    interface RemoteImageListener {

        fun onImageLoaded(position: Int, width: Int, height: Int)

        fun onItemClicked(position: Int, imageView: ImageView)
    }
}
