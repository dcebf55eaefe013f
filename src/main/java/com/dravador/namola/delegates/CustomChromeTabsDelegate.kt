/*
 * Contract for opening an external web link from a given context.
 */
package com.dravador.namola.delegates

import android.content.Context

interface CustomChromeTabsDelegate {

    fun openExternalWeblink(context: Context, url: String)

}
