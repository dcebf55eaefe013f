/*
 * Exit transition whose animation settings come entirely from the supplied data.
 */
package unnamed

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.TransitionData

class DataExitTransition(
    override val data: TransitionData
) : ExitTransition()
