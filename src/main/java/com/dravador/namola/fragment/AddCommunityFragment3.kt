/*
 * Shows the final step of adding a community as a popup: a summary of the name, type and picture
 * gathered in earlier steps, plus ways to share the new community's join link. The name, type and
 * picture are read from the shared Main fields when the view is built. The share and copy handlers
 * read the link at click time, so they pick up a reset link. A Realm instance lives from onStart
 * to onStop, and ResetLinkResponseHandler checks that it is open before applying a reset reply.
 * Done closes the popup through MainActivity.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.github.ivbaranov.mli.MaterialLetterIcon
import com.makeramen.roundedimageview.RoundedImageView
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.helper.LetterIcon
import com.dravador.namola.helper.Utils
import com.dravador.namola.service.API

import io.realm.Realm

import unnamed.AddCommunityClickListener2
import unnamed.MiscHelpers

class AddCommunityFragment3 : Fragment() {
    
    @JvmField
    var activity: MainActivity? = null
    
    var realm: Realm? = null
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_add_community_3, container, false)
        val button: Button? = MiscHelpers.setElevations(
            view,
            12.0f, R.id.add_community_3_popup_container,
            13.0f, R.id.add_community_3_popup_button_done
        ) as Button?
        button?.setOnClickListener(View.OnClickListener {
            activity!!.hidePopupFragment(-1, -1)
        })
        
        val communityName: TextView = view.findViewById(R.id.add_community_3_name)
        val communityType: TextView = view.findViewById(R.id.add_community_3_type)
        val roundImageView: RoundedImageView = view.findViewById(R.id.add_community_3_image)
        val letterIcon: MaterialLetterIcon = view.findViewById(R.id.add_community_3_letter_icon)
    
        communityName.text = Main.addCommunityName
        // A type outside 1 to 3 leaves the label's layout text in place.
        when (Main.addCommunityType) {
            1 -> communityType.text = "Neighbourhood Watch"
            2 -> communityType.text = "Public Broadcast"
            3 -> communityType.text = "Company Broadcast"
        }
        // A non-empty image path shows the rounded image and hides the letter icon. An empty or
        // null path shows the initials icon instead.
        if (!TextUtils.isEmpty(Main.addCommunityProfileImagePath)) {
            letterIcon.visibility = View.INVISIBLE
            roundImageView.visibility = View.VISIBLE
            // Any exception from loading is caught and dropped, so a failed load does not stop the
            // rest of the view from being built.
            try {
                API.loadImageIntoView(
                    roundImageView,
                    Main.addCommunityProfileImagePath!!,
                    -1, -1,
                    true,
                    true,
                    300, 300
                )
            } catch (e: Exception) {
            }
        } else {
            letterIcon.visibility = View.VISIBLE
            roundImageView.visibility = View.INVISIBLE
            // The icon's background colour is derived from the initials, and the letters are drawn
            // in the app's white colour.
            val initials = LetterIcon.getInitials(Main.addCommunityName)
            letterIcon.setLetterColor(NamolaApplication.context.resources.getColor(R.color.white))
            letterIcon.setShapeColor(LetterIcon.getIconBackgroundColor(initials))
            letterIcon.setLetter(initials)
        }

        val shareButton: AppCompatTextView = view.findViewById(R.id.add_community_3_share_button)
        val copyButton: AppCompatTextView = view.findViewById(R.id.add_community_3_copy_button)
        val qrCodeButton: AppCompatTextView = view.findViewById(R.id.add_community_3_qr_code_button)
        val refreshButton: AppCompatTextView = view.findViewById(R.id.add_community_3_refresh_button)
        shareButton.setOnClickListener(View.OnClickListener {
            // The link is read on each click, and a null link puts an empty string in place of
            // {value}.
            Utils.shareLink(requireActivity(), getString(R.string.share_community_message).replace("{value}", Main.addCommunityLink ?: ""))
        })
        copyButton.setOnClickListener(View.OnClickListener {
            // The toast confirms the copy once the clipboard call returns.
            Utils.copyToClipboard(requireActivity(), Main.addCommunityLink)
            Toast.makeText(requireActivity(), getString(R.string.share_community_copied) , Toast.LENGTH_SHORT).show()
        })
        qrCodeButton.setOnClickListener(AddCommunityClickListener2(this, 3))
        // On success ResetLinkResponseHandler replaces Main.addCommunityLink, which share and copy
        // then pick up on their next click.
        refreshButton.setOnClickListener(AddCommunityClickListener2(this, 4))
        return view
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.activity = getActivity() as MainActivity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Opened on start and closed in onStop, so a resume after a pause alone opens no second
        // instance.
        realm = Realm.getDefaultInstance()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        // The instance is closed but the field still holds it, so ResetLinkResponseHandler sees a
        // closed Realm after stop and skips the reply.
        realm!!.close()
    }

    companion object {
        /**
         * Private and set only in the getter, so one fragment is reused. Its onCreateView rereads
         * Main each time its view is rebuilt.
         */
        private var _instance: AddCommunityFragment3? = null
        val instance: AddCommunityFragment3?
            get() {
                val instance: AddCommunityFragment3? = _instance
                if (null != instance) {
                    return instance
                }
                _instance = newInstance()
                return _instance
            }
        
        fun newInstance(): AddCommunityFragment3 {
            return AddCommunityFragment3()
        }
    }
}
