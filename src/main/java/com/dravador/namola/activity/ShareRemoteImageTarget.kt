package com.dravador.namola.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.FileProvider
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.io.File
import java.io.FileOutputStream

/**
 * Receives the full-screen image from Picasso, writes it to the cache and offers it to share,
 * with "save to gallery" (SaveToGalleryActivity) among the choices.
 */
class ShareRemoteImageTarget(val activity: MainActivity) : Target {
    // Picasso holds a target weakly: it is kept here until its image comes, or it may never come.
    init {
        loading.add(this)
    }

    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
        loading.remove(this)
        LoadingDialog.hide(activity)
        try {
            val file = File(activity.cacheDir, "shared_image.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            // Other apps get the image through the app's FileProvider: from Android 7.0 on, a file uri
            // handed to them throws. SaveToGalleryActivity is the app's own and reads the file itself.
            val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)

            val share = Intent(Intent.ACTION_SEND)
            share.type = "image/jpeg"
            share.putExtra(Intent.EXTRA_STREAM, uri)
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val save = Intent(activity, SaveToGalleryActivity::class.java)
            save.putExtra(SaveToGalleryActivity.EXTRA_KEY_CONTENT, Uri.fromFile(file))

            val chooser = Intent.createChooser(share, "Share")
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(save))
            activity.startActivity(chooser)
        } catch (e: Exception) {
            ErrorToast.showSomethingWentWrong(activity)
        }
    }

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        loading.remove(this)
        LoadingDialog.hide(activity)
        ErrorToast.showSomethingWentWrong(activity)
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

    companion object {
        private val loading = HashSet<ShareRemoteImageTarget>()
    }
}
