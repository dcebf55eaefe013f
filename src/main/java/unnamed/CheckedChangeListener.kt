package unnamed

import android.widget.CompoundButton
import com.dravador.namola.fragment.ChangeSosSharingHandler
import com.dravador.namola.fragment.CommunitySosShareFragment
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.CommunityAPI

/**
 * Switch of the SOS sharing popup (kind 1): sends the new value to the server;
 * ChangeSosSharingHandler stores it in the settings once the server accepts it.
 */
class CheckedChangeListener(
    private val fragment: CommunitySosShareFragment,
    private val kind: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        LoadingDialog.show(fragment.requireActivity())
        CommunityAPI.shareIncidents(fragment.mainActivity, isChecked, ChangeSosSharingHandler(fragment, isChecked))
    }
}
