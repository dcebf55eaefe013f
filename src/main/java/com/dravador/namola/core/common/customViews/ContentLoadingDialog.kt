/*
 * A dialog that cannot be cancelled and shows a loading layout with an optional message from a
 * string resource.
 */
package com.dravador.namola.core.common.customViews

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.StringRes
import com.dravador.namola.core.common.R
import com.dravador.namola.core.common.databinding.ViewContentLoaderDialogBinding

class ContentLoadingDialog(context: Context) :
    AlertDialog(context, R.style.ContentLoadingDialog) {
    private lateinit var viewBinding: ViewContentLoaderDialogBinding

    override fun show() {
        show(null)
    }

    fun show(@StringRes messageRes: Int?) {
        try {
            super.show()
            // The layout is inflated and set after super.show(), so every show call replaces the
            // content with a fresh binding.
            viewBinding = ViewContentLoaderDialogBinding.inflate(LayoutInflater.from(context))
            setContentView(viewBinding.root)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            viewBinding.isLoading = true
            // With null, no message is set on the new binding.
            messageRes?.let {
                viewBinding.data = context.getString(messageRes)
            }
        } catch (ex: Exception) {
            // A failure while showing is only printed, so the caller gets no sign that the dialog
            // did not appear.
            ex.printStackTrace()
        }
    }
}
