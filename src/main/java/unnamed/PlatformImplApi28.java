package unnamed;

import android.media.session.MediaSessionManager;

/**
 * PlatformImpl on API 28 and later: wraps the platform's RemoteUserInfo, which compares by value.
 */
public class PlatformImplApi28 implements PlatformImpl {
    public final MediaSessionManager.RemoteUserInfo info;

    public PlatformImplApi28(String name, int type, int id) {
        this.info = new MediaSessionManager.RemoteUserInfo(name, type, id);
    }

    @Override
    public boolean equals(Object object) {
        // Equal only to another PlatformImplApi28; a PlatformImplBase with the same values is
        // never equal.
        return object instanceof PlatformImplApi28 && info.equals(((PlatformImplApi28) object).info);
    }

    @Override
    public int hashCode() {
        // Uses the same info that equals compares.
        return info.hashCode();
    }
}
