/*
 * Implements RemoteUserIdentity on top of the platform MediaSessionManager.RemoteUserInfo. The
 * info is either built from a package name, pid and uid, or wrapped as given. The getters read
 * from it, and equality and hashing come from it alone.
 */
package unnamed;

import android.media.session.MediaSessionManager;

import androidx.core.util.ObjectsCompat;

public final class RemoteUserInfoWrapper implements RemoteUserIdentity {
    public final MediaSessionManager.RemoteUserInfo userInfo;

    public RemoteUserInfoWrapper(String packageName, int pid, int uid) {
        this.userInfo = RemoteUserInfoFactory.createRemoteUserInfo(packageName, pid, uid);
    }

    public RemoteUserInfoWrapper(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        this.userInfo = remoteUserInfo;
    }

    @Override
    public final String getPackageName() {
        return this.userInfo.getPackageName();
    }

    @Override
    public final int getPid() {
        return this.userInfo.getPid();
    }

    @Override
    public final int getUid() {
        return this.userInfo.getUid();
    }

    @Override
    public final int hashCode() {
        // Hashes only userInfo, in line with equals, so equal wrappers hash alike.
        return ObjectsCompat.hash(this.userInfo);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other RemoteUserIdentity class is never equal to this one, even when it describes
        // the same user.
        if (!(obj instanceof RemoteUserInfoWrapper)) {
            return false;
        }
        return this.userInfo.equals(((RemoteUserInfoWrapper) obj).userInfo);
    }
}
