/*
 * PowerMenu list item that carries a text colour and keeps its own copy of the title string.
 */
package com.dravador.namola.data.model

import com.skydoves.powermenu.PowerMenuItem

import kotlin.jvm.JvmField

class PowerMenuTextItem(titleText: String, @JvmField val textColor: Int) :
    PowerMenuItem(titleText) {
    val title: String = titleText
}
