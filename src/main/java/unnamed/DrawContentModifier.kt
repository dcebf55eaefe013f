/*
 * Modifier node that runs the configuration lambda before drawing the node's own content, so
 * anything the lambda draws ends up underneath.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.DrawModifierNode

/**
 * Draws [configuration] behind the content.
 */
class DrawContentModifier : Modifier.Node(), DrawModifierNode {
    /**
     * Must be assigned before the first draw, since reading an uninitialised lateinit throws.
     */
    lateinit var configuration: DrawScope.() -> Unit

    override fun ContentDrawScope.draw() {
        configuration.invoke(this)
        drawContent()
    }
}
