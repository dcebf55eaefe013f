/*
 * Contract for a loading dialog that is bound to a context, then shown and hidden.
 */
package com.dravador.namola.delegates

import android.content.Context

interface ContentLoadingDialogDelegate {
    fun registerLoadingDialogContext(context: Context)
    fun showLoadingDialog(messageRes: Int? = null)
    fun hideLoadingDialog()
}
