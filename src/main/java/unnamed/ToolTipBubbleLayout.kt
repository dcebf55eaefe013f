/*
 * Inflates the tooltip bubble layout into this frame and keeps references to its top and bottom
 * pointers, body frame and close button.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.facebook.login.R
import com.facebook.login.widget.ToolTipPopup

internal class ToolTipBubbleLayout(toolTipPopup: ToolTipPopup, context: Context) :
        FrameLayout(context) {
    val topPointerView: ImageView
    val bottomPointerView: ImageView
    val bodyFrame: View
    val closeButton: ImageView

    init {
        val inflater = LayoutInflater.from(context)
        // The layout is attached to this view before the lookups below, since findViewById
        // searches only this view and its children.
        inflater.inflate(R.layout.com_facebook_tooltip_bubble, this)
        topPointerView = findViewById(R.id.com_facebook_tooltip_bubble_view_top_pointer)
        bottomPointerView = findViewById(R.id.com_facebook_tooltip_bubble_view_bottom_pointer)
        bodyFrame = findViewById(R.id.com_facebook_body_frame)
        closeButton = findViewById(R.id.com_facebook_button_xout)
    }
}
