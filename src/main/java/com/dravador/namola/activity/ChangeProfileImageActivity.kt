/*
 * Lets the user replace their profile picture with one from the gallery or the camera, then
 * uploads it. Buttons and toast actions go through ProfileImageClickListener with a numeric code.
 * launchCamera and pickImageFromGallery start the external picker, and onActivityResult records
 * currentPhotoPath and hands the copying to a background task. applyProfileBitmap shows the result
 * through ProfileImageSetter, and submitPhoto sends the file to the server. The fields hold the
 * shared state: useGallery picks the result branch, image_uri links the camera launch to its
 * result, and submitPhoto uploads only when the bitmap for the device's reported services is
 * non-null.
 */
package com.dravador.namola.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView

import com.google.firebase.analytics.FirebaseAnalytics
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.helper.AndroidBug5497Workaround
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.IOUtil
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.API
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler

import io.sentry.android.core.SentryLogcatAdapter

import org.json.JSONObject

import unnamed.GalleryImageCopier
import unnamed.ProfileImageClickListener
import unnamed.ProfileImageCopier
import unnamed.ProfileImageSetter
import unnamed.StringTrimmer

class ChangeProfileImageActivity : FullScreenActivity() {
    lateinit var profileImageView: ImageView
    /**
     * Checked by submitPhoto and applyProfileBitmap only when the device uses Google Play
     * services, and recycled after a successful upload and in onDestroy.
     */
    var profileBitmap: Bitmap? = null
    /**
     * Counterpart of profileBitmap, checked only when the device uses Huawei services and recycled
     * after a successful upload.
     */
    var huaweiBitmap: Bitmap? = null
    /**
     * Set by launchCamera to the new MediaStore entry the camera writes into; onActivityResult
     * later resolves it to a file path, so it must still be set when the camera returns.
     */
    var image_uri: Uri? = null
    /**
     * The file path that submitPhoto uploads; when it is empty or null under either service check,
     * submitPhoto finishes the screen without uploading.
     */
    var currentPhotoPath: String? = null
    /**
     * Cleared as soon as a permission result arrives; if it is still true when the screen resumes,
     * onResume dismisses the open error toast.
     */
    var permissionDialogShown: Boolean = false
    /**
     * Decides both which branch onActivityResult takes and, once storage permission is granted,
     * whether the gallery or the camera opens.
     */
    var useGallery: Boolean = false

    override fun onKeyboardVisible() {

    }

    override fun onKeyboardHidden() {

    }

    companion object {
        /**
         * Request codes compared in onRequestPermissionsResult; the storage code can lead to
         * either picker, while the camera code leads only to the camera.
         */
        const val REQUEST_WRITE_EXTERNAL = 3
        const val REQUEST_CAMERA = 4
    }

    /**
     * The branch follows useGallery, not requestCode. A camera result other than RESULT_OK leaves
     * currentPhotoPath as it was. Any exception is swallowed and leaves currentPhotoPath as it was;
     * that includes a null Intent on the gallery path.
     */
    @SuppressLint("MissingSuperCall")
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            if (useGallery) {
                SentryLogcatAdapter.d("LOG:", image_uri.toString())
                // The path is read here, on the calling thread, before the background copy is
                // queued.
                currentPhotoPath = IOUtil.getRealPathFromURI(data!!.data)

                // The copy runs on AsyncTask's shared background executor, off the main thread,
                // with the pick Intent and this activity passed in.
                AsyncTask.execute(
                    GalleryImageCopier(
                        data,
                        applicationContext.contentResolver,
                        24,
                        this
                    )
                )
            } else {
                if (resultCode != Activity.RESULT_OK) return
                SentryLogcatAdapter.d("LOG:", image_uri.toString())
                currentPhotoPath = IOUtil.getRealPathFromURI(image_uri)
                SentryLogcatAdapter.d("LOG:", "Current photo path $currentPhotoPath")

                // Same off-main-thread pattern as the gallery branch, but no Intent is passed,
                // because the photo sits at image_uri, where the camera was told to write it.
                AsyncTask.execute(
                    ProfileImageCopier(
                        1,
                        this,
                        applicationContext.contentResolver
                    )
                )
            }
        } catch (ignored: java.lang.Exception) {

        }
    }

    /**
     * The result comes back through onActivityResult, which does not examine the 1000 request
     * code, so useGallery must already be true before this runs.
     */
    fun pickImageFromGallery(view: View?) {
        SentryLogcatAdapter.d("LOG:", "Gallery method triggered")
        val photoPickerIntent = Intent(Intent.ACTION_PICK)
        photoPickerIntent.data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        startActivityForResult(photoPickerIntent, 1000)
    }

    fun launchCamera() {
        // Inserting a MediaStore row first yields a content Uri for EXTRA_OUTPUT, so the camera
        // writes the full-size photo there; without EXTRA_OUTPUT the capture intent returns only a
        // small bitmap in its extras.
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "new image")
        values.put(MediaStore.Images.Media.DESCRIPTION, "From the camera")
        image_uri =
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, image_uri)
        // A failure to start the camera, for example when no app handles the capture intent, is
        // swallowed, and image_uri keeps pointing at the inserted row.
        try {
            startActivityForResult(cameraIntent, 1001)
        } catch (ignored: Exception) {
        }
        SentryLogcatAdapter.d("LOG:", "Image Uri $image_uri")
        if (NamolaApplication.usesGooglePlayServices()) {
            SentryLogcatAdapter.d("LOG:", "Uses google")
        }
        if (NamolaApplication.usesHuaweiServices()) {
            SentryLogcatAdapter.d("LOG:", "Uses huawei")
        }
    }

    fun submitPhoto(view: View?) {
        // Only the bitmap for the reported services is checked. If both services are reported,
        // both checks run. If neither is reported, the upload goes ahead, and a null
        // currentPhotoPath throws at the !! below and lands in the outer catch.
        if (NamolaApplication.usesGooglePlayServices()) {
            if (TextUtils.isEmpty(currentPhotoPath) || profileBitmap == null) {
                SentryLogcatAdapter.d("LOG:", "Something is null")
                finish()
                return
            }
        }
        if (NamolaApplication.usesHuaweiServices()) {
            if (TextUtils.isEmpty(currentPhotoPath) || huaweiBitmap == null) {
                SentryLogcatAdapter.d("LOG:", "Something is null")
                finish()
                return
            }
        }
        SentryLogcatAdapter.d("LOG:", "api called")
        // Each response callback hides this dialog before it shows anything.
        LoadingDialog.show(this)
        try {
            SentryLogcatAdapter.d(
                "LOG:",
                "current pgoto path: $currentPhotoPath"
            )
            API.submitPhoto(
                this,
                currentPhotoPath!!,
                object : JsonHttpResponseHandler() {
                    override fun onSuccess(
                        statusCode: Int,
                        headers: Array<Header>,
                        response: JSONObject
                    ) {
                        SentryLogcatAdapter.d("LOG:", "Save image success")
                        LoadingDialog.hide(this@ChangeProfileImageActivity)
                        try {
                            // A reply with no data, or with data set to null, counts as a failure:
                            // the screen stays open and the bitmaps are kept.
                            if (!response.has("data") || response.isNull("data")) {
                                ErrorToast.showSomethingWentWrong(this@ChangeProfileImageActivity)
                                return
                            }
                            val r = response.getJSONObject("data")

                            SentryLogcatAdapter.d("LOG:", "Result $r")

                            // The old URL is passed to clearCacheItem before the next line
                            // overwrites it, since afterwards it can no longer be named.
                            API.clearCacheItem(Main.user!!.profileImageUrl)

                            // getString throws if profileImageUrl is missing; like any other
                            // exception in this block, that shows the generic error and returns
                            // before finish, leaving the user on this screen.
                            Main.user!!.profileImageUrl = r.getString("profileImageUrl")

                            Main.writeCitizenToSettings()
                            Main.writeSettings(true)

                            FirebaseAnalytics.getInstance(NamolaApplication.context).logEvent(
                                "profile_picture_set", null
                            )
                        } catch (e: Exception) {
                            ErrorToast.showSomethingWentWrong(this@ChangeProfileImageActivity)
                            return
                        }
                        // Recycling comes last, just before finish, once nothing on this path
                        // reads the bitmap again.
                        if (NamolaApplication.usesGooglePlayServices()) {
                            profileBitmap!!.recycle()
                        }
                        if (NamolaApplication.usesHuaweiServices()) {
                            huaweiBitmap!!.recycle()
                        }
                        finish()
                    }

                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header>,
                        throwable: Throwable?,
                        errorResponse: JSONObject?
                    ) {
                        val app = this@ChangeProfileImageActivity
                        LoadingDialog.hide(app)
                        SentryLogcatAdapter.d("LOG:", "Save image failed $errorResponse")
                        // The toast is skipped when the activity is finishing or destroyed, since
                        // the reply can arrive after the user has left the screen.
                        if (!app.isDestroyed && !app.isFinishing) {
                            ErrorToast.showApiError(app, errorResponse)
                        }
                    }

                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header>?,
                        response: String?,
                        throwable: Throwable?
                    ) {
                        SentryLogcatAdapter.d("LOG:", "Save image failed $throwable")
                        val app = this@ChangeProfileImageActivity
                        LoadingDialog.hide(app)
                        // A status of zero or below carries no HTTP status, so the raw response
                        // text is shown under the error title; any real status gets the generic
                        // message instead.
                        if (statusCode <= 0) {
                            ErrorToast.showError(
                                app,
                                app.getString(R.string.error_title),
                                response
                            )
                        } else {
                            ErrorToast.showSomethingWentWrong(app)
                        }
                    }
                })
        } catch (e: Exception) {
            // Reached when the call cannot be made, including when currentPhotoPath is null at the
            // !! above.
            ErrorToast.showError(this, "Error", "Something went wrong on our side")
            SentryLogcatAdapter.d("LOG:", "Camera api error $e")
        }
    }

    /**
     * Frees the bitmap's pixel memory once the screen is gone and draws it no more.
     */
    override fun onDestroy() {
        if (profileBitmap != null) {
            profileBitmap!!.recycle()
        }
        super.onDestroy()
    }

    /**
     * runOnUiThread posts the setter to the main thread, or runs it at once if already there, so
     * this method can be called from a background thread.
     */
    fun applyProfileBitmap() {
        try {
            SentryLogcatAdapter.d(
                "LOG:",
                "profile bitmap $profileBitmap"
            )
            if (NamolaApplication.usesGooglePlayServices()) {
                if (profileBitmap != null) {
                    runOnUiThread(
                        ProfileImageSetter(
                            this,
                            0
                        )
                    )
                } else {
                    // Only the Google branch tells the user about a missing bitmap; the Huawei
                    // branch below only logs it.
                    ErrorToast.showError(
                        this,
                        "ERROR",
                        "Something went wrong on our side"
                    )
                    SentryLogcatAdapter.d(
                        "LOG:",
                        "profile bitmap was null"
                    )
                }
            }
            if (NamolaApplication.usesHuaweiServices()) {
                SentryLogcatAdapter.d(
                    "LOG:",
                    "huawei bit map $huaweiBitmap"
                )
                if (huaweiBitmap != null) {
                    runOnUiThread(
                        ProfileImageSetter(
                            this,
                            1
                        )
                    )
                } else {
                    SentryLogcatAdapter.d(
                        "LOG:",
                        "huawei profile bitmap was null"
                    )
                }
            }
        } catch (e: Exception) {
            ErrorToast.showError(this, "Error", "Something went wrong on our end")
            SentryLogcatAdapter.d("LOG:", "set profile image error $e")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_profile_image)

        // Settings are loaded before Main.user is read below; the !! there throws if no user is
        // loaded, and nothing here catches it.
        Main.loadSettings()

        AndroidBug5497Workaround.assistActivity(this)

        profileImageView = findViewById(R.id.change_profile_image)
        // All three buttons share one listener class and differ only by the code passed to it.
        findViewById<Button>(R.id.change_button)
            .setOnClickListener(ProfileImageClickListener(this, 0))
        findViewById<Button>(R.id.change_upload_from_library_button)
            .setOnClickListener(ProfileImageClickListener(this, 1))
        findViewById<Button>(R.id.change_upload_take_photo_button)
            .setOnClickListener(ProfileImageClickListener(this, 2))

        // With an empty or null URL, no image request is made and the view keeps what the layout
        // gives it.
        if (!TextUtils.isEmpty(Main.user!!.profileImageUrl)) {
            API.loadImageIntoView(
                profileImageView, StringTrimmer.appendQueryString(
                    Main.user!!.profileImageUrl, "?width=150&height=150"
                ), R.drawable.profile_default, R.drawable.profile_default
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_WRITE_EXTERNAL -> {
                permissionDialogShown = false
                // An empty grantResults, which Android delivers when the request is interrupted,
                // is handled the same as a denial.
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        ErrorToast.dismissNow()
                        // A granted storage permission resumes whichever picker was chosen before
                        // the prompt, as recorded in useGallery.
                        if (useGallery) {
                            pickImageFromGallery(null)
                        } else {
                            launchCamera()
                        }
                    } else {
                        ErrorToast.showErrorWithButton(
                            this,
                            "PERMISSION DENIED",
                            "Please enable the \"Storage\" permission in the Namola application" +
                                    " settings",
                            "OPEN SETTINGS",
                            ProfileImageClickListener(
                                this,
                                4
                            )
                        )
                    }
                } else {
                    ErrorToast.showErrorWithButton(
                        this,
                        "PERMISSION DENIED",
                        "Please enable the \"Storage\" permission in the Namola application " +
                                "settings",
                        "OPEN SETTINGS",
                        ProfileImageClickListener(
                            this,
                            4
                        )
                    )
                }
            }
            // Mirrors the storage case, but a grant always launches the camera and the toast
            // button uses listener code 3 instead of 4.
            REQUEST_CAMERA -> {
                permissionDialogShown = false
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        ErrorToast.dismissNow()
                        launchCamera()
                    } else {
                        ErrorToast.showErrorWithButton(
                            this,
                            "PERMISSION DENIED",
                            "Please enable the \"Camera\" permission in the Namola application " +
                                    "settings",
                            "OPEN SETTINGS",
                            ProfileImageClickListener(
                                this,
                                3
                            )
                        )
                    }
                } else {
                    ErrorToast.showErrorWithButton(
                        this,
                        "PERMISSION DENIED",
                        "Please enable the \"Camera\" permission in the Namola application settings",
                        "OPEN SETTINGS",
                        ProfileImageClickListener(
                            this,
                            3
                        )
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // When the screen comes back while a permission prompt is still marked as shown, the
        // current toast is dismissed and the flag cleared, so this happens only once.
        if (permissionDialogShown) {
            ErrorToast.dismissNow()
            permissionDialogShown = false
        }
    }
}
