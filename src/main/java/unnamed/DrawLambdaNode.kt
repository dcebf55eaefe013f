/*
 * A Compose modifier node whose draw pass runs a replaceable lambda with the content draw scope as
 * its receiver.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

class DrawLambdaNode : Modifier.Node(), DrawModifierNode {
    /**
     * Must be assigned before the first draw, or reading it throws.
     */
    lateinit var drawBlock: ContentDrawScope.() -> Unit
    override fun ContentDrawScope.draw() {
        drawBlock.invoke(this)
    }
}
