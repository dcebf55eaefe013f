/*
 * Opens the tapped news image through the adapter as a one-item list starting at index 0, so
 * imageView must be non-null by the time of the click.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.dravador.namola.data.adapter.RealmNewsFeedAdapter

class NewsImageClickListener(
    val imageUrl: String,
    val adapter: RealmNewsFeedAdapter,
    val imageView: ImageView?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val listOfImageUrl = ArrayList<String>()
        listOfImageUrl.add(imageUrl)
        adapter.openImage(listOfImageUrl, 0, imageView!!)
    }
}
