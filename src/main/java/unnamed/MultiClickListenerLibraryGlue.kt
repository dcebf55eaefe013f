package unnamed

import android.view.View
import com.skydoves.powermenu.MenuBaseAdapter

/**
 * The library click handler that MultiClickListener's class carried (kind 3: a PowerMenu row, through
 * MenuBaseAdapter's list view, which powermenu keeps to itself). Nothing in the app creates it; it is
 * not built (excluded-sources.txt; see the README).
 */
class MultiClickListenerLibraryGlue(val value: Any?, val position: Int, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(kind) {
            3 -> {
                val adapter = value as MenuBaseAdapter
                // The list view counts header rows, so the adapter position is shifted by
                // headerViewsCount. For example, item 2 under one header is row 3.
                adapter.listView.onItemClickListener.onItemClick(adapter.listView, v, position + adapter.listView.headerViewsCount, adapter.getItemId(position))
            }
        }
    }
}
