/*
 * Shows a pop-up for the community being added: it fills the name, a type label and either the
 * profile image or a letter icon from fields on Main, then draws Main.addCommunityLink as a QR
 * bitmap one second after each resume. A Realm is opened in onStart and closed in onStop, so
 * response handlers such as ResetLinkHandler can check whether it is still open. mainActivity is
 * set on attach and cleared on detach, so calls that use it must happen while the fragment is
 * attached. closePopUp cancels a pending brightness restore, puts full screen brightness back to
 * originalBrightness and asks MainActivity to hide the fragment.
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
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.github.ivbaranov.mli.MaterialLetterIcon
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.makeramen.roundedimageview.RoundedImageView
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.helper.LetterIcon
import com.dravador.namola.service.API
import com.dravador.namola.view.FontIconView
import io.realm.Realm
import java.util.Hashtable
import unnamed.AddCommunityQrClickListener
import unnamed.MiscHelpers

/**
 * Pop-up that shows the join link of the community being added as a QR code.
 */
class AddCommunityQRCode : Fragment() {

	var realm: Realm? = null
	var mainActivity: MainActivity? = null

	// QR
	var qrCodeImage: AppCompatImageView? = null
	/**
	 * In WindowManager.LayoutParams a negative screenBrightness means the user's preferred
	 * brightness, so -1f is what gets restored unless something else stores a value here.
	 */
	var originalBrightness = -1f
	var handler: Handler? = null
	var brightnessRestoreTask: Runnable? = null
	var brightnessIcon: FontIconView? = null


	fun closePopUp() {
		if (handler != null && brightnessRestoreTask != null) {
			handler!!.removeCallbacks(brightnessRestoreTask!!)
		}
		val layoutParams = requireActivity().window.attributes
		// Brightness is restored only when it is exactly full (1.0f). Any other value, and the
		// icon, are left as they are.
		if (layoutParams.screenBrightness == 1.0f) {
			layoutParams.screenBrightness = originalBrightness
			mainActivity!!.window.attributes = layoutParams
			brightnessIcon!!.setFivName("bright")
		}
		mainActivity!!.hidePopUpFragment(this, false)
	}
	/**
	 * Encodes the link, or a fixed fallback when it is null or empty, into a 512x512 QR matrix and
	 * copies it into a bitmap shown in qrCodeImage. It needs onCreateView to have run first, and a
	 * WriterException is only logged, so the previous image stays.
	 */
	fun generateQrCode(link: String?) {
		val qrCodeWriter = QRCodeWriter()
		var myQrText = link
		if (TextUtils.isEmpty(myQrText)) {
			myQrText = "https://www.namola.com"
		}
		val size = 512

		val hashMap = Hashtable<EncodeHintType, Any>()
		// A zero margin drops the quiet zone, so the code fills the whole image.
		hashMap[EncodeHintType.MARGIN] = 0

		try {
			//Generate qr code
			val bitMatrix = qrCodeWriter.encode(
				myQrText,
				BarcodeFormat.QR_CODE,
				size,
				size,
				hashMap
			)

			//Convert bitmatrix to bitmap
			val width = bitMatrix.width
			val height = bitMatrix.height
			// Pixels are stored row by row: x=j, y=i lands at i*width+j, so with width 512, row 2
			// column 5 goes to index 1029. bitMatrix[j, i] takes x first.
			val pixels = IntArray(width * height)
			for (i in 0 until height) {
				val offset = i * width
				for (j in 0 until width) {
					pixels[offset + j] =
						if (bitMatrix[j, i]) Color.BLACK else Color.WHITE
				}
			}
			// RGB_565 has no alpha, which is enough for pure black and white.
			val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
			bitmap.setPixels(pixels, 0, width, 0, 0, width, height)

			//Display bitmap on  user UI
			qrCodeImage!!.setImageBitmap(bitmap)

		} catch (e: WriterException) {
			e.printStackTrace()
		}
	}

	override fun onAttach(activity: Activity) {
		super.onAttach(activity)
		// `as MainActivity?` throws ClassCastException if the host activity is of another type.
		mainActivity = getActivity() as MainActivity?
	}
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {

		val view = inflater.inflate(R.layout.fragment_add_community_qr_code, container, false)

		(MiscHelpers.setElevations(
			view,
			14f,
			R.id.add_community_qr_code_popup_container,
			15f,
			R.id.add_community_qr_code_popup_button_cancel
		) as Button?)?.setOnClickListener(
			AddCommunityQrClickListener(
				this,
				0,
			)
		)

		//Back Icon
		val backImage = view.findViewById<AppCompatImageButton>(R.id.add_community_qr_code_back_image)
		backImage.setOnClickListener(AddCommunityQrClickListener(this, 1))

		//Community name, type and image
		val name = view.findViewById<TextView>(R.id.add_community_qr_code_name)
		val type = view.findViewById<TextView>(R.id.add_community_qr_code_type)
		val image = view.findViewById<RoundedImageView>(R.id.add_community_qr_code_image)
		val letterIcon =
			view.findViewById<MaterialLetterIcon>(R.id.add_community_qr_code_letter_icon)
		name.text = Main.addCommunityName
		// Codes 1 to 3 pick a label. Any other value leaves the text from the layout.
		when (Main.addCommunityType) {
			1 -> {
				type.text = "Neighbourhood Watch"
			}
			2 -> {
				type.text = "Public Broadcast"
			}
			3 -> {
				type.text = "Company Broadcast"
			}
		}
		if (!TextUtils.isEmpty(Main.addCommunityProfileImagePath)) {
			letterIcon.visibility = View.INVISIBLE
			image.visibility = View.VISIBLE
			// Any exception from the image load is ignored, leaving the image view visible.
			try {
				API.loadImageIntoView(
					image,
					Main.addCommunityProfileImagePath!!,
					-1,
					-1,
					true,
					true,
					300,
					300
				)
			} catch (e: Exception) {
			}
		} else {
			letterIcon.visibility = View.VISIBLE
			image.visibility = View.INVISIBLE
			// Without an image, the initials are shown on a background colour chosen from those
			// initials.
			val letter = LetterIcon.getInitials(Main.addCommunityName)
			letterIcon.setLetterColor(NamolaApplication.context.resources.getColor(R.color.white))
			letterIcon.setShapeColor(LetterIcon.getIconBackgroundColor(letter))
			letterIcon.setLetter(letter)
		}


		//QR Code
		qrCodeImage = view.findViewById(R.id.add_community_qr_code)
		brightnessIcon = view.findViewById(R.id.add_community_qr_code_brightness)
		// All controls share one listener class, told apart by code: 0 cancel, 1 back, 2
		// brightness, 3 reset.
		brightnessIcon?.setOnClickListener(AddCommunityQrClickListener(this, 2))

		//Button
		val resetLinkButton = view.findViewById<AppCompatButton>(R.id.add_community_qr_code_reset_button)
		resetLinkButton.setOnClickListener(AddCommunityQrClickListener(this, 3))

		return view
	}
	override fun onDetach() {
		super.onDetach()
		mainActivity = null
	}
	override fun onPause() {
		super.onPause()
	}
	override fun onStart() {
		super.onStart()
		// A Realm is opened on every start and closed in onStop; ResetLinkHandler checks it is
		// still open before using a response.
		realm = Realm.getDefaultInstance()
	}

	override fun onResume() {
		super.onResume()

		brightnessIcon!!.setFivName("bright")
		//Generate A QrCode
		Handler().postDelayed({
			generateQrCode(Main.addCommunityLink)
		}, 1000)
	}
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
	}
	override fun onStop() {
		super.onStop()
		// onStart always assigns realm before this runs.
		realm!!.close()
	}

	companion object {
		@JvmField
		var sharedInstance: AddCommunityQRCode? = null

		/**
		 * Returns the cached instance, creating it once. newInstance builds a fresh fragment that
		 * is not cached.
		 */
		fun getInstance(): AddCommunityQRCode? {
			if (sharedInstance != null) {
				return sharedInstance
			}
			sharedInstance = newInstance()
			return sharedInstance
		}

		fun newInstance(): AddCommunityQRCode {
			return AddCommunityQRCode()
		}
	}

}
