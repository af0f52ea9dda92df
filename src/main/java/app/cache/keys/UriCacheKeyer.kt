/*
 * Builds cache keys from Uri data, adding the night-mode bits for resource URIs so day and night
 * variants never share an entry.
 */
package app.cache.keys

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import app.image.request.Options

class UriCacheKeyer : Keyer {
    override fun key(data: Any, options: Options): String {
        // Non-Uri data throws ClassCastException here.
        val uri = data as Uri
        val key = if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$uri-${(options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)}"
        } else {
            uri.toString()
        }
        return key
    }
}
