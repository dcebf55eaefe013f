/*
 * Wraps one ContentLoadingDialog that registerLoadingDialogContext creates. showLoadingDialog and
 * hideLoadingDialog then act on that dialog, so registration must come first.
 */
package com.dravador.namola.delegates

import android.content.Context
import com.dravador.namola.core.common.customViews.ContentLoadingDialog

class ContentLoadingDialogDelegateImpl : ContentLoadingDialogDelegate {

    /**
     * Calling show or hide before registration throws UninitializedPropertyAccessException.
     */
    private lateinit var contentLoadingDialog: ContentLoadingDialog

    override fun registerLoadingDialogContext(context: Context) {
        // Registering again replaces the dialog reference without hiding the earlier dialog.
        contentLoadingDialog = ContentLoadingDialog(context)
    }

    override fun showLoadingDialog(messageRes: Int?) {
        contentLoadingDialog.show(messageRes)
    }

    override fun hideLoadingDialog() {
        contentLoadingDialog.hide()
    }

}
