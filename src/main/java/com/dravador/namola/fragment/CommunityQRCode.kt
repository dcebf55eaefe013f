/*
 * Shows a popup with a community's QR code, name, type, avatar or letter icon, a brightness icon
 * and a reset button that only admins see. `getInstance` puts the community on one shared fragment
 * and sets `needsRefresh`. `onResume` fills the views from that community only while the flag is
 * set, then clears it, so the reused fragment repaints once for each new community.
 * `generateQrCode` turns a link into a black-and-white bitmap in `qrCodeImage`. A Realm instance
 * is opened in `onStart` and closed in `onStop`, and the three clickable views share one listener
 * class.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.github.ivbaranov.mli.MaterialLetterIcon
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.makeramen.roundedimageview.RoundedImageView
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.model.Community
import com.dravador.namola.data.model.CommunityMember
import com.dravador.namola.helper.LetterIcon
import com.dravador.namola.view.FontIconView
import io.realm.Realm
import java.util.Hashtable
import unnamed.CommunityQRCodeClickListener
import unnamed.DelayedUpdateRunnable
import unnamed.MiscHelpers
import unnamed.RunnableDispatcher

class CommunityQRCode : Fragment() {

    var mainActivity: MainActivity? = null
    var cancelButton: Button? = null

    var qrCodeImage: AppCompatImageView? = null

    // realm related

    var realm: Realm? = null
    var community: Community? = null
    var needsRefresh = false

    //information

    var nameView: TextView? = null
    var typeView: TextView? = null
    var avatarImage: RoundedImageView? = null
    var letterIcon: MaterialLetterIcon? = null

    // reset code

    var resetButton: AppCompatButton? = null

    //handlers

    var handler: Handler? = null
    var helper: RunnableDispatcher? = null

    var brightnessIcon: FontIconView? = null
    /**
     * Set back to -1f on every refresh in `onResume`.
     */
    var brightness = -1f

    /**
     * A null or empty link is replaced by a fixed default address, so a code is always encoded.
     * `qrCodeImage` must already be set by `onCreateView`.
     */
    fun generateQrCode(link: String?) {
        var barcodeText = link

        if (TextUtils.isEmpty(link)) {
            barcodeText = "https://www.community-app.example"
        }

        // get a byte matrix for the data

        val barcodeWriter = QRCodeWriter()
        val hints: MutableMap<EncodeHintType, Any> = Hashtable()
        // With a zero margin the code fills the whole 512x512 area, with no quiet border.
        hints[EncodeHintType.MARGIN] = 0 //default is 4
        try {
            val matrix = barcodeWriter.encode(barcodeText, BarcodeFormat.QR_CODE, 512, 512, hints)

            // The size is read back from the matrix rather than taken as 512, so the pixel array
            // matches what the writer produced.
            val width2 = matrix.width
            val height2 = matrix.height
            // Row-major layout: pixel (x, y) goes to index y*width + x, so with width 512 the
            // point (3, 2) lands at 1027.
            val pixels = IntArray(width2 * height2)
            for (y in 0 until height2) {
                val offset = y * width2
                for (x in 0 until width2) {
                    pixels[offset + x] = if (matrix[x, y]) Color.BLACK else Color.WHITE
                }
            }
            // RGB_565 has no alpha channel, which is enough for a bitmap that holds only black and
            // white.
            val bitmap = Bitmap.createBitmap(width2, height2, Bitmap.Config.RGB_565)
            bitmap.setPixels(pixels, 0, width2, 0, 0, width2, height2)
            qrCodeImage!!.setImageBitmap(bitmap)

        } catch (e: WriterException) {
            // If encoding fails, the image view keeps whatever bitmap it had before.
            e.printStackTrace()
        }

    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The host must be a `MainActivity`; any other non-null activity makes this cast throw.
        mainActivity = getActivity() as MainActivity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_add_community_qr_code, container, false)

        cancelButton = MiscHelpers.setElevations(view, 14f,
                R.id.add_community_qr_code_popup_container, 15f, R.id.add_community_qr_code_popup_button_cancel) as Button?

        brightnessIcon = view.findViewById(R.id.add_community_qr_code_brightness)

        // The same listener class is built with 0, 1 and 2 for cancel, brightness and reset.
        cancelButton?.setOnClickListener(CommunityQRCodeClickListener(this, 0))
        // The layout is the create path's, whose back button this screen doesn't use: Cancel closes it.
        view.findViewById<View>(R.id.add_community_qr_code_back_image).visibility = View.GONE

        nameView = view.findViewById(R.id.add_community_qr_code_name)
        typeView = view.findViewById(R.id.add_community_qr_code_type)
        avatarImage = view.findViewById(R.id.add_community_qr_code_image)
        letterIcon = view.findViewById(R.id.add_community_qr_code_letter_icon)
        qrCodeImage = view.findViewById(R.id.add_community_qr_code)

        brightnessIcon?.setOnClickListener(CommunityQRCodeClickListener(this, 1))

        resetButton = view.findViewById(R.id.add_community_qr_code_reset_button)
        resetButton?.setOnClickListener(CommunityQRCodeClickListener(this, 2))

        return view

    }

    override fun onDetach() {
        super.onDetach()
        mainActivity = null
    }

    override fun onStart() {
        super.onStart()
        // realm, opened on start so a resume after a pause alone opens no second instance
        realm = Realm.getDefaultInstance()
    }

    override fun onResume() {
        super.onResume()

        // Runs only after `getInstance` has set `needsRefresh`, so a plain resume leaves the views
        // as they are.
        if (needsRefresh) {
            nameView!!.text = community!!.name
            typeView!!.text = community!!.typeString

            if (!TextUtils.isEmpty(community!!.profileImageUrl)) {
                // `INVISIBLE` rather than `GONE` keeps the hidden view's space, so the avatar and
                // the letter icon swap in place.
                letterIcon!!.visibility = View.INVISIBLE
                avatarImage!!.visibility = View.VISIBLE

                val handler = Handler()
                // This method does not set the avatar image itself; it posts a
                // `DelayedUpdateRunnable` with code 0 to run after 100 ms.
                handler.postDelayed(DelayedUpdateRunnable(this@CommunityQRCode, 0), 100)

            } else {
                letterIcon!!.visibility = View.VISIBLE
                avatarImage!!.visibility = View.INVISIBLE

                val letter = LetterIcon.getInitials(community!!.name)

                letterIcon!!.setLetterColor(NamolaApplication.context.resources.getColor(R.color.white))
                letterIcon!!.setShapeColor(LetterIcon.getIconBackgroundColor(letter))

                letterIcon!!.letter = letter
            }

            // Communities with no member record, or with a member whose status is not `ADMIN`,
            // hide the reset button.
            if (community?.member != null && community?.member?.status == CommunityMember.ADMIN) {
                resetButton!!.visibility = View.VISIBLE
            } else {
                resetButton!!.visibility = View.INVISIBLE
            }

            needsRefresh = false
            brightness = -1f

            brightnessIcon!!.setFivName("bright")

            //start handler
            val updateHandler = Handler()
            // Code 1 is posted 1000 ms later, and only on a refresh.
            updateHandler.postDelayed(DelayedUpdateRunnable(this@CommunityQRCode, 1), 1000)
        }

    }

    override fun onStop() {
        super.onStop()


        // This closes the instance opened in `onStart`; the two calls must stay paired.
        realm!!.close()
    }

    // static instance access

    companion object {

        private var instance: CommunityQRCode? = null

        /**
         * Both paths set `community` and `needsRefresh`, so the next `onResume` repaints even when
         * the fragment is reused for another community.
         */
        fun getInstance(community: Community?): CommunityQRCode? {
            if (instance != null) {
                instance!!.community = community
                instance!!.needsRefresh = true
                return instance
            }
            instance = newInstance()
            instance!!.community = community
            instance!!.needsRefresh = true
            return instance
        }

        fun newInstance(): CommunityQRCode {
            return CommunityQRCode()
        }
    }
}
