/*
 * Supplies a ViewPager with four fixed carousel pages, each an inflated image layout showing one
 * of four slide drawables chosen by position. instantiateItem adds the page view to the container
 * and returns that same view as the page key. isViewFromObject compares against that key by
 * equality, and destroyItem removes the view again. No adapter state is saved or restored when the
 * pager is recreated.
 */
package com.dravador.namola.data.adapter

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.dravador.namola.R

class PlacesCarouselAdapter(context: Context) : PagerAdapter() {
    private val context: Context
    private val inflater: LayoutInflater
    /*
     * Destroy item
     */
    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    /*
     * Instantiate item
     */
    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val inflatedView = inflater.inflate(R.layout.layout_places_carousel_image,  // Identifier of the layout file
            view, false)                   // Root element for the inflated layout XML
        val image = inflatedView.findViewById<ImageView>(R.id.places_image)
        var resId = 0
        // getCount returns 4, so positions run only from 0 to 3 and resId is always set to one of
        // the four slides.
        when (position) {
            0 -> resId = R.drawable.places_slide_1_light
            1 -> resId = R.drawable.places_slide_2_light
            2 -> resId = R.drawable.places_slide_3_light
            3 -> resId = R.drawable.places_slide_4_light
        }
        image.setImageDrawable(context.resources.getDrawable(resId))
        // The page is added to the container here, and the view itself is returned as the key
        // object.
        view.addView(inflatedView, 0)
        return inflatedView
    }

    /*
     * Is view from object boolean
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // This equality check works because instantiateItem returns the page view itself as its
        // key.
        return view == obj
    }

    /*
     * Get count
     */
    override fun getCount(): Int {
        return 4
    }

    /*
     * Restore State
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    /*
     * Save State
     */
    override fun saveState(): Parcelable? {
        return null
    }

    init {
        this.context = context
        inflater = LayoutInflater.from(context)
    }
}
