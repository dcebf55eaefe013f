/*
 * Routes one click to a handler picked by the integer kind: kinds 1 and 2 open a chat message's
 * image full screen, kinds 3 and 4 and every unlisted kind show a one-button "Remove" action sheet
 * bound to a removal listener, and kinds 5 and 6 ask the main activity to navigate to a location.
 * The types of target and argument differ by kind and are cast inside each branch, so a mismatched
 * pair fails with a ClassCastException only when the click happens. The image and sheet branches
 * also cast the application-wide context to MainActivity.
 */
package unnamed

import android.graphics.Rect
import android.location.Location
import android.view.View
import com.baoyz.actionsheet.ActionSheet
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.model.PostComment
import com.dravador.namola.data.realm.RealmIncident
import com.dravador.namola.fragment.CommunityPostEditFragment
import com.dravador.namola.fragment.CommunityPostFragment
import com.dravador.namola.fragment.FindFragment
import com.dravador.namola.fragment.IncidentDetailFragment
import com.dravador.namola.fragment.PostCommentFragment
import com.dravador.namola.fragment.RemoveImageActionListener
import com.dravador.namola.fragment.RemoveImageSheetListener
import com.dravador.namola.fragment.RemoveRequestActionSheetListener

// Each kind handles the click of a different view; target and argument depend on the kind.
class ActionClickListener(val kind: Int, val target: Any?, val argument: Any?) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val holder = target as RightMessageViewHolder
                val comment = argument as PostComment
                val rect = Rect()
                // The thumbnail's on-screen bounds are passed so the viewer can open from where
                // the image sits; messageImage and imageUrl must both be non-null, or the !!
                // throws.
                holder.messageImage!!.getGlobalVisibleRect(rect)
                val images = ArrayList<String>()
                images.add(comment.imageUrl!!)
                val activity = NamolaApplication.context as MainActivity
                // A one-item list opened at index 0.
                activity.showFullScreenImages(images, 0, rect)
            }
            // Same as kind 1, but for the left-side message holder.
            2 -> {
                val holder = target as LeftMessageViewHolder
                val comment = argument as PostComment
                val rect = Rect()
                holder.messageImage!!.getGlobalVisibleRect(rect)
                val images = ArrayList<String>()
                images.add(comment.imageUrl!!)
                val activity = NamolaApplication.context as MainActivity
                activity.showFullScreenImages(images, 0, rect)
            }
            3 -> {
                val fragment = target as CommunityPostEditFragment
                val id = argument as String
                // Offer removal in an action sheet
                val context = NamolaApplication.context
                val activity = NamolaApplication.context as MainActivity
                val builder = ActionSheet.createBuilder(context, activity.supportFragmentManager)
                    .setCancelButtonTitle("Cancel")
                    .setCancelableOnTouchOutside(true)
                    .setListener(RemoveImageActionListener(fragment, id))
                builder.setOtherButtonTitles("Remove")
                builder.setOtherButtonForegroundColors("#E4504F")
                // The flag is raised before the sheet is shown; nothing in this class clears it.
                Main.actionSheetVisible = true
                builder.show()
            }
            // Same sheet as kind 3, but removal goes through RemoveRequestActionSheetListener on a
            // CommunityPostFragment.
            4 -> {
                val fragment = target as CommunityPostFragment
                val id = argument as String
                // Offer removal in an action sheet
                val context = NamolaApplication.context
                val activity = NamolaApplication.context as MainActivity
                val builder = ActionSheet.createBuilder(context, activity.supportFragmentManager)
                    .setCancelButtonTitle("Cancel")
                    .setCancelableOnTouchOutside(true)
                    .setListener(RemoveRequestActionSheetListener(fragment, id))
                builder.setOtherButtonTitles("Remove")
                builder.setOtherButtonForegroundColors("#E4504F")
                Main.actionSheetVisible = true
                builder.show()
            }
            5 -> {
                val fragment = target as FindFragment
                val location = argument as Location
                // fragment.mainActivity must already be set, or the !! throws.
                fragment.mainActivity!!.navigateToLocation(location)
            }
            6 -> {
                val incident = target as RealmIncident
                val fragment = argument as IncidentDetailFragment
                // An incident with no current location makes the click do nothing.
                if (incident.currentLocation != null) {
                    val activity = fragment.mainActivity!!
                    val location = incident.currentLocation!!.location
                    activity.navigateToLocation(location)
                }
            }
            else -> {
                // Any kind other than 1 to 6, including 0, lands here and is treated as a removal
                // from a PostCommentFragment.
                val fragment = target as PostCommentFragment
                val id = argument as String
                // Offer removal in an action sheet
                val context = NamolaApplication.context
                // The cast is to a nullable type here, so a null context passes a null fragment
                // manager to the builder instead of failing at the cast.
                val activity = NamolaApplication.context as MainActivity?
                val builder = ActionSheet.createBuilder(context, activity?.supportFragmentManager)
                    .setCancelButtonTitle("Cancel")
                    .setCancelableOnTouchOutside(true)
                    .setListener(RemoveImageSheetListener(fragment, id))
                builder.setOtherButtonTitles("Remove")
                builder.setOtherButtonForegroundColors("#E4504F")
                Main.actionSheetVisible = true
                builder.show()
            }
        }
    }
}
