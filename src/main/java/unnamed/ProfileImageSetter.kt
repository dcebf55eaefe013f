package unnamed

import com.dravador.namola.Main
import com.dravador.namola.activity.ChangeProfileImageActivity

// Mode 0 shows the profile bitmap; any other mode shows the Huawei bitmap and stores it in Main.
class ProfileImageSetter(val activity: ChangeProfileImageActivity, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // Throws NullPointerException if profileImageView is still null when this runs.
                activity.profileImageView!!.setImageBitmap(activity.profileBitmap)

            }
            else -> {
                activity.profileImageView!!.setImageBitmap(activity.huaweiBitmap)
                // Only non-zero modes publish the bitmap to Main; mode 0 leaves Main.huaweiBitmap
                // unchanged.
                Main.huaweiBitmap = activity.huaweiBitmap
            }
        }
    }
}
