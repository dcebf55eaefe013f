/*
 * Describes a header by its title string resource and a layout resource that defaults to
 * R.layout.view_header.
 */
package com.dravador.namola.core.common.view

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.dravador.namola.core.common.R

interface HeaderView {
    @get:StringRes
    val titleResourceId: Int

    @get:LayoutRes
    val layoutId: Int
        get() = R.layout.view_header
}
