/*
 * Supplies ViewPager pages, each inflated from the remote-image layout and added at index 0 of the
 * container. The page view itself is returned as the key that isViewFromObject compares and
 * destroyItem removes. No page state is saved or restored.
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

class CovidCarouselAdapter(context: Context) : PagerAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return 0
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view == item
    }

    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
    }

    /**
     * The key handed back is the view that instantiateItem returned, so it can be removed from the
     * container directly.
     */
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        val view = item as View
        container.removeView(view)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = inflater.inflate(R.layout.layout_remote_image, container, false)
        val remoteImageView : ImageView = view.findViewById(R.id.remote_image)
        container.addView(view, 0)
        return view
    }
}
