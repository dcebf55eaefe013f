/*
 * Dispatches a view click by kind, casting the stored value to the type that kind needs. Kind 0
 * navigates to the destination id held in position, with an optional Bundle. Kind 1 shares a
 * carousel image, and kind 2 passes an adapter item to its click callback. Kinds 4, 5 and the rest
 * move a dots indicator's pager to the clicked page.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.activity.ShareRemoteImageTarget
import com.dravador.namola.core.common.adapter.DataBoundArrayAdapter
import com.dravador.namola.helper.LoadingDialog
import com.squareup.picasso.Picasso
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class MultiClickListener: View.OnClickListener {
    val position: Int
    val value: Any?
    /**
     * this field allows us to know which
     * listener has been called
     */
    val kind: Int

    constructor(value: Any?, position: Int, kind: Int) {
        this.kind = kind
        this.position = position
        this.value = value
    }

    /**
     * This constructor always sets kind 0, so position is used as a navigation destination id.
     */
    constructor(position: Int, value: Bundle?) {
        this.position = position
        this.value = value
        kind = 0
    }

    override fun onClick(v: View) {
        when(kind) {
            0 -> {
                Navigation.findNavController(v).navigate(position, value as Bundle?)
            }
            1 -> {
                val mainActivity = value as MainActivity
                // The loading dialog shows only when the adapter returns a URL for this position,
                // and Picasso then loads it into a ShareRemoteImageTarget.
                val path = mainActivity.carouselAdapter!!.getImageUrl(position)
                if (path != null) {
                    LoadingDialog.show(mainActivity)
                    Picasso.get().load(path).into(ShareRemoteImageTarget(mainActivity))
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val adapter = value as DataBoundArrayAdapter<Any?, *>
                val item: Any? = adapter.getItem(position)
                // Null items are skipped and the callback is optional, so a click may do nothing.
                if (item != null) {
                    adapter.onItemClickListener?.invoke(item)
                }
            }
            4 -> {
                val dotsIndicator = value as DotsIndicator
                if (dotsIndicator.dotsClickable) {
                    // A missing pager counts as 0 pages, so the click is ignored. Otherwise the
                    // position must be below the page count: for example, 3 pages accept positions
                    // 0 to 2.
                    if (position < (dotsIndicator.pager?.count ?: 0))
                    {
                        dotsIndicator.pager!!.setCurrentItem(position, true)
                    }
                }
            }
            5 -> {
                val springDotsIndicator = value as SpringDotsIndicator
                if (springDotsIndicator.dotsClickable) {
                    if (position < (springDotsIndicator.pager?.count ?: 0))
                    {
                        springDotsIndicator.pager!!.setCurrentItem(position, true)
                    }
                }
            }
            else -> {
                // Any kind other than 0, 1, 2, 4 and 5 lands here, so the value must be a
                // WormDotsIndicator or the cast throws ClassCastException.
                val animDotsIndicator = value as WormDotsIndicator
                if (animDotsIndicator.dotsClickable) {
                    if (position < (animDotsIndicator.pager?.count ?: 0))
                    {
                        animDotsIndicator.pager!!.setCurrentItem(position, true)
                    }
                }
            }
        }
    }
}
