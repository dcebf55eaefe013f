package unnamed

import android.widget.CompoundButton
import com.dravador.namola.data.adapter.CommunityAdapter
import com.dravador.namola.data.model.Community

/**
 * The check box of a row in the community picker: keeps the community's selected flag and tells
 * the adapter's listener.
 */
class CommunityCheckedChangeListener(
    private val community: Community,
    private val adapter: CommunityAdapter,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        community.isSelected = isChecked
        adapter.itemCheckChangedListener?.onItemCheckedChanged(position, community, isChecked)
    }
}
