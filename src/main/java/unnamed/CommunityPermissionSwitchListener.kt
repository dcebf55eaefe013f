package unnamed

import android.widget.CompoundButton
import com.dravador.namola.fragment.CommunityEditPermissionsFragment

/**
 * Switches of the permissions popup. Each stores its flag on the fragment, which then re-checks
 * whether save is enabled: 0 post SOS, 1 posts to admins only, 2 public, 3 member approval, 4
 * members post, 5 members comment.
 */
class CommunityPermissionSwitchListener(
    private val fragment: CommunityEditPermissionsFragment,
    private val mode: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> fragment.postSosChecked = isChecked
            1 -> fragment.postsAdminsOnlyChecked = isChecked
            2 -> fragment.isPublicChecked = isChecked
            3 -> fragment.requiresApprovalChecked = isChecked
            4 -> fragment.membersPostChecked = isChecked
            else -> fragment.membersCommentChecked = isChecked
        }
        fragment.enableDisableSave()
    }
}
