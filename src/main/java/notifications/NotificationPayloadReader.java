/*
 * Returns the NotificationPayloadExtras parcelable that a Bundle holds under a fixed key, or null
 * if there is none.
 */
package notifications;

import android.os.Bundle;

import push.NotificationPayloadExtras;

public final class NotificationPayloadReader {

    public static Object getPayloadExtras(Bundle bundle) {
        return bundle.getParcelable("CIO_NotificationPayloadExtras", NotificationPayloadExtras.class);
    }

}
