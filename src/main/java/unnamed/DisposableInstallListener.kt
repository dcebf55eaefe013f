package unnamed

import android.annotation.SuppressLint
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

/**
 * Wraps an install-state listener. Each update is first forwarded to the wrapped listener; then,
 * if the status is UNKNOWN, DOWNLOADED, FAILED or CANCELED, disposeAction is called with this
 * wrapper so its owner can unregister it. Any other status leaves it attached.
 */
class DisposableInstallListener(
  val listener: InstallStateUpdatedListener,
  val disposeAction: (DisposableInstallListener) -> Unit
) : InstallStateUpdatedListener {
  @SuppressLint("SwitchIntDef")
  override fun onStateUpdate(state: InstallState) {
    listener.onStateUpdate(state)
    val installState = when (state.installStatus()) {
      InstallStatus.UNKNOWN, InstallStatus.DOWNLOADED,
        InstallStatus.FAILED, InstallStatus.CANCELED -> true
      else -> false
    }
    if (installState) {
      disposeAction(this)
    }
  }
}
