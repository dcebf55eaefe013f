package unnamed

import android.os.RemoteException
import com.huawei.hms.maps.utils.LogM

/**
 * Helpers outlined from the Huawei map and security libraries' code, moved out of MiscHelpers.
 * They name classes no published build has (LogM, secure.android.common.activity.a_2) or a
 * class missing from the tree (FailedCastSource), and nothing calls them, so this file stays in
 * excluded-sources.txt while MiscHelpers, which the app calls, compiles.
 */
object MiscHelpersLibraryGlue {
    @JvmStatic
    fun logRemoteExceptionDebug(e: RemoteException, builder: StringBuilder, tag: String?) {
        builder.append(e.toString())
        LogM.d(tag, builder.toString())
    }
    /**
     * Always throws; the argument is never read.
     */
    @JvmStatic
    fun failCast(value: FailedCastSource) {
        throw ClassCastException()
    }
    @JvmStatic
    fun logRemoteExceptionError(e: RemoteException, builder: StringBuilder, tag: String?) {
        builder.append(e.toString())
        LogM.e(tag, builder.toString())
    }
    @JvmStatic
    fun appendMessageAndLog(e: Throwable, builder: StringBuilder, tag: String?, flag: Boolean) {
        builder.append(e.message)
        com.huawei.secure.android.common.activity.a_2.a(tag, builder.toString(), flag)
    }
}
