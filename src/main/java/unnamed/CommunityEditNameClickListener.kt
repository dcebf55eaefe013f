package unnamed

import android.view.View
import com.dravador.namola.fragment.CommunityEditNameFragment
import com.dravador.namola.fragment.CommunityEditNameSaveHandler
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.CommunityAPI

/**
 * Buttons of the rename popup: 0 cancel and 1 back close it, 2 saves the trimmed name. Save is
 * only enabled by enableDisableSave while that name is non-empty and differs from the current one.
 */
class CommunityEditNameClickListener(
    private val fragment: CommunityEditNameFragment,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> fragment.closePopUp()
            1 -> fragment.closePopUp()
            else -> {
                // The loading dialog is shown before the request; CommunityEditNameSaveHandler
                // hides it on every outcome.
                LoadingDialog.show(fragment.requireActivity())
                CommunityAPI.setCommunityName(
                    fragment.mainActivity, fragment.community!!.id,
                    fragment.nameText!!.text.toString().trim { it <= ' ' },
                    CommunityEditNameSaveHandler(fragment)
                )
                fragment.closePopUp()
            }
        }
    }
}
