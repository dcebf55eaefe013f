/*
 * Holds the four values for the navigation action with id action_global_to_verifyOtpScreen and
 * packs them into a Bundle under fixed string keys whenever navigation reads its arguments.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravador.namola.R

internal data class ActionGlobalToVerifyOtpScreen(
  val mobileNumber: String,
  val loginId: String?,
  val registrationId: String?,
  val isDSTVSubscriber: Boolean,
) : NavDirections {
  public override val actionId: Int
    get() = R.id.action_global_to_verifyOtpScreen

  /**
   * Builds a fresh Bundle on every read, so later changes to it don't touch this object; a null
   * loginId or registrationId is still stored under its key, as a null string.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("mobileNumber", this.mobileNumber)
      result.putString("loginId", this.loginId)
      result.putString("registrationId", this.registrationId)
      result.putBoolean("isDSTVSubscriber", this.isDSTVSubscriber)
      return result
    }

  override fun toString(): String =
    "ActionGlobalToVerifyOtpScreen(mobileNumber=" + mobileNumber + ", loginId=" + loginId +
      ", registrationId=" + registrationId + ", isDSTVSubscriber=" + isDSTVSubscriber + ")"
}
