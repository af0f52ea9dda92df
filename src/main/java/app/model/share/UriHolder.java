/*
 * Mutable holder for one Uri, which stays null until a caller assigns it.
 */
package app.model.share;

import android.net.Uri;

public final class UriHolder {
    public Uri uri;
}
