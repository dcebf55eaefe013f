/*
 * Turns a toggle on the community edit screen into a server update of one member setting: mode 0
 * sends the auto-follow flag and any other mode sends the mute flag. Each change first checks the
 * cached member state, then shows a loading dialog and starts the API call, passing a response
 * handler built from the same fragment and the new checked value.
 */
package unnamed

import android.widget.CompoundButton
import com.dravador.namola.fragment.ChangeAutoFollowResponseHandler
import com.dravador.namola.fragment.ChangeMuteResponseHandler
import com.dravador.namola.fragment.CommunityEditFragment
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.CommunityAPI

class CommunityCheckedListener(val fragment: CommunityEditFragment, val mode: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                // A toggle that already matches the cached member value sends nothing, so setting
                // the switch to its current state makes no request; with no member cached, every
                // change is sent.
                if (fragment.community!!.member != null && isChecked == fragment.community!!.member?.autoFollow
                ) return

                // The dialog is shown before the call starts so it is already up when the response
                // handler runs.
                LoadingDialog.show(fragment.requireActivity())
                CommunityAPI.updateAutoFollow(
                    fragment.activity,
                    fragment.community!!.id,
                    isChecked,
                    ChangeAutoFollowResponseHandler(fragment, isChecked)
                )
            }

            else -> {
                // The same guard as the auto-follow branch, compared against the mute flag
                // instead.
                if (fragment.community!!.member != null && isChecked == fragment.community!!.member?.isMuted) return

                LoadingDialog.show(fragment.requireActivity())
                CommunityAPI.updateMute(
                    fragment.activity,
                    fragment.community!!.id,
                    isChecked,
                    ChangeMuteResponseHandler(fragment, isChecked)
                )
            }
        }
    }
}
