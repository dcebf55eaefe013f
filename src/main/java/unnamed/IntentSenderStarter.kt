package unnamed

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.activity.result.IntentSenderRequest
import androidx.navigation.dynamicfeatures.fragment.ui.AbstractProgressFragment
import com.google.android.play.core.common.IntentSenderForResultStarter

/**
 * Lets Play Core start an intent sender for result by building an IntentSenderRequest and passing
 * it to fragment.g.launch. Only the fill-in intent and the flag values and mask are carried over.
 * requestCode, extraFlags and options are not used.
 */
class IntentSenderStarter(val fragment: AbstractProgressFragment) : IntentSenderForResultStarter {
  override fun startIntentSenderForResult(
    intent: IntentSender,
    requestCode: Int,
    fillInIntent: Intent?,
    flagsMask: Int,
    flagsValues: Int,
    extraFlags: Int,
    options: Bundle?
  ) {
    fragment.g.launch(
      IntentSenderRequest.Builder(intent)
        .setFillInIntent(fillInIntent)
        .setFlags(flagsValues, flagsMask).build()
    )
  }
}
