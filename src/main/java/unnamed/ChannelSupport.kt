package unnamed

/**
 * Called before each channel is built. Channels need Android O, which createNotificationChannels
 * has checked, so there is nothing to set up first.
 */
object ChannelSupport {

    @JvmStatic
    fun prepare() {
    }
}
