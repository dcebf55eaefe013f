/*
 * Handles clicks on the community permission pop-up, with mode picking the action. Modes 0 and 1
 * close the pop-up, mode 2 saves, and modes 3, 4 and any other value select permission types 1, 3
 * and 2.
 */
package unnamed

class CommunityPermissionClickListener(
    private val fragment: com.dravador.namola.fragment.CommunityEditPermissionsFragment,
    private val mode: Int,
) : android.view.View.OnClickListener {

    override fun onClick(v: android.view.View) {
        when (mode) {
            0 -> {
                fragment.mainActivity!!.hidePopUpFragment(fragment, false)
            }
            1 -> {
                fragment.mainActivity!!.hidePopUpFragment(fragment, false)
            }
            2 -> {
                // Shows a loading dialog and sends the community id, the selected type and every
                // checkbox state. The reply goes to a CommunityEditPermissionsSaveHandler, and the
                // pop-up closes right away without waiting for it. The mainActivity and community
                // values must be non-null, or !! throws.
                com.dravador.namola.helper.LoadingDialog.show(fragment.requireActivity())
                com.dravador.namola.service.CommunityAPI.setCommunityPermissions(
                    fragment.mainActivity, fragment.community!!.id, fragment.selectedType,
                    fragment.isPublicChecked, fragment.requiresApprovalChecked,
                    fragment.membersPostChecked, fragment.membersCommentChecked,
                    fragment.postSosChecked, fragment.postsAdminsOnlyChecked,
                    com.dravador.namola.fragment.CommunityEditPermissionsSaveHandler(fragment)
                )
                fragment.mainActivity!!.hidePopUpFragment(fragment, false)
            }
            3 -> {
                fragment.setPermissionType(1)
            }
            4 -> {
                fragment.setPermissionType(3)
            }
            else -> {
                fragment.setPermissionType(2)
            }
        }
    }
}
