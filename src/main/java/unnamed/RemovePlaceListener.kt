package unnamed

import android.content.DialogInterface
import com.dravador.namola.features.places.EditPlaceScreen
import com.dravador.namola.service.UserPlacesAPI

/**
 * Confirms removing the place on the edit-place screen: the server deletes it, then the screen's
 * remove handler drops the stored copy and closes the screen.
 */
class RemovePlaceListener(private val screen: EditPlaceScreen) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        screen.showLoadingDialog()
        UserPlacesAPI.deletePlace(screen.requireContext(), screen.place?.id, EditPlaceScreen.RemovePlaceResponseHandler(screen))
    }
}
