package unnamed

import com.dravador.namola.fragment.CommunityQRCode
import com.dravador.namola.service.API

/**
 * Deferred drawing of a community's QR pop-up: kind 0 loads the community image into the avatar,
 * any other kind draws the QR code of the community's join link. Nothing runs once the pop-up has
 * left its activity.
 */
class DelayedUpdateRunnable(
    private val fragment: CommunityQRCode,
    private val kind: Int,
) : Runnable {

    override fun run() {
        if (!fragment.isAdded) return
        val community = fragment.community ?: return
        when (kind) {
            0 -> {
                // Load errors are swallowed; the avatar then stays empty.
                try {
                    API.loadImageIntoView(fragment.avatarImage, community.profileImageUrl!!, -1, -1, true, true, 300, 300)
                } catch (e: Exception) {
                }
            }
            else -> fragment.generateQrCode(community.joinUrl)
        }
    }
}
