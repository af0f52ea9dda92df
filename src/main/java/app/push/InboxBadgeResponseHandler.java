/*
 * Handles the inbox badge response. It reads a "badge" string from the JSON body, then stores it
 * and posts the badge field only when it differs from the stored value. Otherwise it posts an
 * InboxBadge holding an empty weak reference. Both fields must be assigned before a response
 * arrives.
 */
package app.push;

import android.content.Context;
import android.text.TextUtils;

import ie.imobile.extremepush.api.model.InboxBadge;

import app.util.LogUtils;
import push.core.EventBus;
import push.core.PrefsUtils;
import push.core.PushLogger;

import java.io.IOException;
import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class InboxBadgeResponseHandler implements ResponseCallback {

	public InboxBadge badge;
	public WeakReference<Context> contextRef;

	@Override
	public final void onSuccess(int statusCode, String response) {
		Context context = contextRef.get();
		LogUtils.log("Caught response: ", response, "j");

		// A collected context ends handling with nothing posted, unlike the empty-body and failure
		// paths.
		if (context == null)
			return;

		if (TextUtils.isEmpty(response)) {
			publishEmptyBadge();
			return;
		}

		String badgeCount = "";
		try {
			JSONObject jsonObject = new JSONObject(response);
			badgeCount = jsonObject.optString("badge", "");
		} catch (JSONException | NullPointerException ex) {
			PushLogger.logException("x", ex);
		}

		String storedBadge = String.valueOf(PrefsUtils.getInboxBadge(context));
		// Example: stored 3 and body {"badge":"5"} store "5" and post badge. Body {"badge":"3"}, a
		// missing key or unparsable JSON leaves the value equal or empty, and the empty badge is
		// posted.
		if (!TextUtils.isEmpty(badgeCount) && !TextUtils.equals(storedBadge, badgeCount)) {
			PrefsUtils.setInboxBadge(context, badgeCount);
			EventBus.getInstance().post(badge);
		} else {
			publishEmptyBadge();
		}
	}

	public static void publishEmptyBadge() {
		EventBus.getInstance().post(new InboxBadge(new WeakReference<>(null)));
	}

	@Override
	public final void onFailure(int statusCode, IOException exception, String response) {
		PushLogger.logDebug("j", "Failed to retrieve inboxBadge: ");
		publishEmptyBadge();
	}
}
