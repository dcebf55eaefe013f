/*
 * Click handler that removes one fixed child from its parent layout, whichever view was clicked.
 */
package com.dravador.namola.fragment

import android.view.View
import android.widget.LinearLayout

class ContactRemoveListener(
    private val parentLayout: LinearLayout,
    private val childView: View
) : View.OnClickListener {
    override fun onClick(v: View) =
        parentLayout.removeView(childView)
}
