/*
 * Adapts the platform onLoadChildren that takes options to the API 26 compat proxy, wrapping the
 * framework Result in a ResultWrapper before forwarding it.
 */
package unnamed;

import android.os.Bundle;
import android.service.media.MediaBrowserService;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.media.MediaBrowserServiceCompat;
import androidx.media.MediaBrowserServiceCompatApi21$ServiceCompatProxy;
import androidx.media.MediaBrowserServiceCompatApi26$ServiceCompatProxy;

public final class MediaBrowserServiceApi26Impl extends MediaBrowserServiceImpl {
    public MediaBrowserServiceApi26Impl(MediaBrowserServiceCompat mediaBrowserServiceCompat, MediaBrowserServiceCompatApi21$ServiceCompatProxy mediaBrowserServiceCompatApi21$ServiceCompatProxy) {
        super(mediaBrowserServiceCompat, mediaBrowserServiceCompatApi21$ServiceCompatProxy);
    }

    @Override
    public final void onLoadChildren(String str, MediaBrowserService.Result result, Bundle bundle) {
        // Sets the bundle's class loader first, so parcelable options unmarshal when the proxy
        // reads them.
        MediaSessionCompat.ensureClassLoader(bundle);
        // serviceProxy must hold an API 26 proxy; any other type throws ClassCastException here.
        MediaBrowserServiceCompatApi26$ServiceCompatProxy proxy = (MediaBrowserServiceCompatApi26$ServiceCompatProxy) this.serviceProxy;
        ResultWrapper wrapper = new ResultWrapper();
        wrapper.result = result;
        proxy.onLoadChildren(str, wrapper, bundle);
    }
}
