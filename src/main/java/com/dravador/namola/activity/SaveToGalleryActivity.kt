/*
 * Does its work in onResume rather than onCreate. It reads a Uri extra, inserts the file at that
 * Uri's path into MediaStore images with an empty title and description, shows a toast when the
 * insert succeeds, and then closes.
 */
package com.dravador.namola.activity

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast

import io.sentry.android.core.SentryLogcatAdapter

/**
 * This activity saves the image passed in [EXTRA_KEY_CONTENT] into the Gallery
 */
class SaveToGalleryActivity : Activity() {
    companion object {
        const val EXTRA_KEY_CONTENT = "com.dravador.namola.gallery.content"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        intent?.extras?.apply {
            // A missing key gives null and skips the save; an extra of a type other than Uri makes
            // this cast throw.
            val imageUri = get(EXTRA_KEY_CONTENT) as Uri?

            imageUri?.also {
                // Only the path part of the Uri is passed on, where it is used as a file path.
                val path = imageUri.path

                try {
                    MediaStore.Images.Media.insertImage(
                        contentResolver,
                        path,
                        "",
                        ""
                    )
                } catch (e: Exception) {
                    // The failure goes to logcat through Sentry's adapter, and the label return
                    // leaves only the also block.
                    SentryLogcatAdapter.e("TAG", "FAIL", e)
                    return@also
                }

                // Shown only when the insert above did not throw.
                Toast.makeText(
                    this@SaveToGalleryActivity,
                    "Image saved to gallery",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Runs without extras and after a failed insert too, so the activity never stays open.
        finish()
    }
}
