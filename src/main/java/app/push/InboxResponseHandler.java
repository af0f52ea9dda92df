/*
 * Parses the inbox response and saves its max age and base URL to encrypted preferences. It then
 * posts an InboxMessage carrying the returned HTML, or null HTML when none arrived or the request
 * failed. A collected context or an empty body returns with nothing posted, so subscribers get no
 * message in those cases.
 */
package app.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import ie.imobile.extremepush.api.model.InboxMessage;

import app.util.LogUtils;
import push.core.EventBus;
import push.core.PrefsUtils;
import push.core.PushLogger;
import androidx.security.crypto.EncryptedSharedPreferences;

import java.io.IOException;
import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class InboxResponseHandler implements ResponseCallback {

	public WeakReference<Context> contextRef;

	@Override
	public final void onSuccess(int statusCode, String response) {
		Context context = contextRef.get();
		LogUtils.log("Caught response: ", response, "InboxResponseHandler");

		if (context == null)
			return;

		if (TextUtils.isEmpty(response))
			return;

		String html = "";
		try {
			JSONObject jsonObject = new JSONObject(response);
			// The -1 default means that a missing max_age, zero or a negative value never
			// overwrites the stored interval.
			long maxAge = jsonObject.optLong("max_age", -1);
			if (maxAge > 0 && PrefsUtils.isPrefsAvailable(context)) {
				SharedPreferences.Editor editor = ((EncryptedSharedPreferences) PrefsUtils.getSharedPrefs(context)).edit();
				editor.putLong("SHARED_INBOX_INVALIDATION_INTERVAL", maxAge);
				editor.apply();
			}
			// A null default keeps a missing base_url from being written, and an empty value is
			// skipped as well.
			String inboxUrl = jsonObject.optString("base_url", null);
			if (!TextUtils.isEmpty(inboxUrl) && PrefsUtils.isPrefsAvailable(context)) {
				SharedPreferences.Editor editor = ((EncryptedSharedPreferences) PrefsUtils.getSharedPrefs(context)).edit();
				editor.putString("SHARED_INBOX_URL", inboxUrl);
				editor.apply();
			}
			html = jsonObject.optString("html", "");
		} catch (JSONException | NullPointerException ex) {
			PushLogger.logException("x", ex);
		}

		if (!TextUtils.isEmpty(html)) {
			EventBus.getInstance().post(new InboxMessage(html));
		} else {
			EventBus.getInstance().post(new InboxMessage(null));
		}
	}

	@Override
	public final void onFailure(int statusCode, IOException exception, String response) {
		PushLogger.logDebug("InboxResponseHandler", "Failed to retrieve inbox: ");
		EventBus.getInstance().post(new InboxMessage(null));
	}
}
