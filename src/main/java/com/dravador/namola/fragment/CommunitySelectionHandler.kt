/*
 * Applies the result of the community selector to the post fragment, and only while it is
 * attached. It removes the chips in front of the picker, then adds one chip per chosen community.
 * It then stores the selection, refreshes the picker colours and the post button, and focuses the
 * text field with the keyboard shown.
 */
package com.dravador.namola.fragment

import com.dravador.namola.R
import com.dravador.namola.data.model.Community

class CommunitySelectionHandler(private val fragment: CommunityPostFragment) :
    SelectCommunityFragment.CommunitiesSelector {
    override fun onCommunitiesSelected(communities: Array<Community>?) {
        if (fragment.isAdded && fragment.activity != null) {
            // Remove the previously added communities up to the picker
            while (!(fragment.communityList != null
                        && fragment.communityList!!.getChildAt(
                    0
                ) != null
                        && fragment.communityList!!.getChildAt(
                    0
                ).id == R.id.post_community_picker)
            ) {
                fragment.communityList?.removeViewAt(0)
            }

            // Add the new communities
            if (communities != null && communities.size > 0) {
                // Adds the chips from last to first because each chip goes to index 0, so [A, B,
                // C] ends up as A, B, C before the picker.
                var i = communities.size - 1
                while (i >= 0) {
                    fragment.addCommunityChip(communities[i])
                    i--
                }
            }
            fragment.selectedCommunities = communities
            fragment.updatePickerColors()
            fragment.enableDisablePost()

            // Focus + show keyboard
            if (fragment.textInput != null) {
                fragment.textInput!!.requestFocus()
            }
            fragment.activity!!.showKeyboard(fragment.textInput)
        }
    }
}
