/*
 * Handles the device registration response. A code of 200 with an id stores the id and a snapshot
 * of device details in secure preferences, then marks ConnectionManager as running and drains its
 * pending requests. A missing id clears the stored id. Retries go through scheduleRetry, which
 * posts the shared RegisterRetryTask on the main looper with a delay that doubles with retryCount.
 * The body is parsed separately for id, key and domain, so a failure in one parse leaves only that
 * value null.
 */
package app.push;

import android.content.SharedPreferences;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import app.util.LogUtils;
import app.prefs.PreferenceStringWriter;
import storage.DeviceStateStore;
import push.core.BackoffConfig;
import push.core.PrefsUtils;
import push.core.PushLogger;
import push.core.SecurePrefs;
import androidx.security.crypto.EncryptedSharedPreferences;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegisterOnServerHandler implements ResponseCallback {

	public final WeakReference<Context> contextRef;
	/**
	 * Incremented only in onFailure, so retries scheduled after a null body or a changed domain
	 * reuse the current delay.
	 */
	public int retryCount;
	public final Handler handler;
	/**
	 * Base delay of 300000 ms, doubled once per counted failure.
	 */
	public final Long retryDelayMs;
	public final int maxRetries;
	public final BackoffConfig backoff;
	public final RegisterRetryTask retryTask;

	public RegisterOnServerHandler(Context context) {
		this.contextRef = new WeakReference<>(context);
		this.retryCount = 0;
		this.handler = new Handler(Looper.getMainLooper());
		this.retryDelayMs = 5 * 60 * 1000L; // default 5 minutes
		this.maxRetries = 5;
		this.backoff = new BackoffConfig();
		this.retryTask = new RegisterRetryTask(this);
	}

	@Override
	public final void onSuccess(int code, String response) {

		Context context = contextRef.get();
		if (context == null)
			return;

		if (response == null) {
			scheduleRetry();
			return;
		}
		PushLogger.logDebug("RegisterOnServerHandler", "Caught response:" + response);

		String registrationId = null;
		try {
			JSONObject jsonObject = new JSONObject(response);
			// getInt and getString throw when code or id is missing, which leaves registrationId
			// null, the same as a non-200 code.
			int registrationStatus = jsonObject.getInt("code");
			if (registrationStatus == 200)
				registrationId = jsonObject.getString("id");
		} catch (JSONException | NullPointerException ex) {
			PushLogger.logDebug("x", ex.toString());
		}

		String key = null;
		try {
			JSONObject jsonObject = new JSONObject(response);
			// Absent or unparsable leaves null, and the stored key is then kept.
			key = jsonObject.optString("key", null);

		} catch (JSONException | NullPointerException ex) {
			PushLogger.logException("x", ex);
		}

		if (registrationId == null) {
			String serverUrl = null;
			try {
				JSONObject jsonObject = new JSONObject(response);
				// optString without a default gives "" for a missing domain. That differs from any
				// non-empty stored URL, so the empty value is written and a retry follows.
				serverUrl = jsonObject.optString("domain");
			} catch (JSONException | NullPointerException ex) {
				PushLogger.logException("x", ex);
			}
			String currentServerUrl = PrefsUtils.getServerUrl(context);
			if (!currentServerUrl.equalsIgnoreCase(serverUrl)) {
				if (PrefsUtils.isPrefsAvailable(context)) {
					SharedPreferences.Editor editor = ((EncryptedSharedPreferences) PrefsUtils.getSharedPrefs(context)).edit();
					editor.putString("server_url", serverUrl);
					editor.apply();
				}
				scheduleRetry();
			}
		}

		if (key != null)
			if (PrefsUtils.isPrefsAvailable(context))
				PreferenceStringWriter.saveString((EncryptedSharedPreferences) PrefsUtils.getSharedPrefs(context), "SHARED_PROPERTY_DEVICE_KEY", key);

		// Runs for every non-null body, whether registration succeeded or not.
		DeviceStateStore.save(context, response);

		if (registrationId != null) {
			String str = "Registered on server with id: ".concat(registrationId);
			PushLogger.logDebug("RegisterOnServerHandler", str);
			PrefsUtils.setRegistrationId(context, registrationId);

			String savedDeviceOS = Build.VERSION.RELEASE;
			SharedPreferences.Editor editor = ((EncryptedSharedPreferences) SecurePrefs.getPrefs(context)).edit();
			editor.putString("SHARED_SAVED_DEVICE_OS", savedDeviceOS);
			editor.apply();

			String savedAndroidId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
			editor = ((EncryptedSharedPreferences) SecurePrefs.getPrefs(context)).edit();
			editor.putString("SHARED_SAVED_ANDROID_ID", savedAndroidId);
			editor.apply();

			String savedAndroidName = Build.BRAND;
			editor = ((EncryptedSharedPreferences) SecurePrefs.getPrefs(context)).edit();
			editor.putString("SHARED_SAVED_ANDROID_NAME", savedAndroidName);
			editor.apply();

			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			SecurePrefs.saveCarrierName(context, telephonyManager.getSimOperatorName());

			// Backslashes are stripped from the zone id before it is stored.
			String savedTimeZone = TimeZone.getDefault().getID().replace("\\", "");
			editor = ((EncryptedSharedPreferences) SecurePrefs.getPrefs(context)).edit();
			editor.putString("SHARED_SAVED_TIME_ZONE", savedTimeZone);
			editor.apply();

			// Stays null when no PackageManager is available and becomes "none" when the package
			// lookup fails. Otherwise it joins name and code, for example "2.1 45".
			String savedVersionName = null;
			PackageManager pm = context.getPackageManager();
			if (pm != null) {
				savedVersionName = "none";
				try {
					PackageInfo pInfo = pm.getPackageInfo(context.getPackageName(), 0);
					savedVersionName = pInfo.versionName + " " + pInfo.versionCode;
				} catch (PackageManager.NameNotFoundException ignore) {
				}
			}
			editor = ((EncryptedSharedPreferences) SecurePrefs.getPrefs(context)).edit();
			editor.putString("SHARED_SAVED_VERSION_NAME", savedVersionName);
			editor.apply();

			String libraryVersion = "a-13092024";
			editor = ((EncryptedSharedPreferences) SecurePrefs.getPrefs(context)).edit();
			editor.putString("SHARED_SAVED_LIBRARY_NAME", libraryVersion);
			editor.apply();

			String savedLocale = Locale.getDefault().getLanguage(); // e.g. en, fr,etc.
			editor = ((EncryptedSharedPreferences) SecurePrefs.getPrefs(context)).edit();
			editor.putString("SHARED_SAVED_LANGUAGE", savedLocale);
			editor.apply();

			String savedAdid = "";
			editor = ((EncryptedSharedPreferences) SecurePrefs.getPrefs(context)).edit();
			editor.putString("SHARED_SAVED_ADID", savedAdid);
			editor.apply();
			String savedReferrer = "";
			editor = ((EncryptedSharedPreferences) SecurePrefs.getPrefs(context)).edit();
			editor.putString("SHARED_SAVED_REFERRER", savedReferrer);
			editor.apply();
			String savedUserAgent = "";
			editor = ((EncryptedSharedPreferences) SecurePrefs.getPrefs(context)).edit();
			editor.putString("SHARED_SAVED_USERAGENT", savedUserAgent);
			editor.apply();
			String savedExternalId = "";

			editor = ((EncryptedSharedPreferences) SecurePrefs.getPrefs(context)).edit();
			editor.putString("SHARED_SAVED_EXTERNAL_ID", savedExternalId);
			editor.apply();
			ConnectionManager cm = ConnectionManager.getInstance();
			// running is set before the queue is processed, so the processing call already sees it
			// true.
			cm.running = true;
			cm.processPendingRequests();
		} else {
			PushLogger.logDebug("RegisterOnServerHandler", "Could not register device on Server");
			// An empty string replaces any stored id. No retry is scheduled on this path unless
			// the domain check above scheduled one.
			PrefsUtils.setRegistrationId(context, "");
		}
	}

	@Override
	public final void onFailure(int statusCode, IOException exception, String response) {
		Context context = contextRef.get();
		if (context == null)
			return;

		LogUtils.log("Could not register device on Server:", response, "RegisterOnServerHandler");
		// A null body always retries and does not count toward maxRetries.
		if (response == null) {
			scheduleRetry();
			return;
		}

		// A retry is scheduled only when shouldRetry returns true. When it returns false nothing
		// is done here.
		boolean retry = ResponseParser.shouldRetry(response);

		if (retry) {
			// scheduleRetry runs before the increment, so failures with retryCount 0 to 4 wait
			// 300, 600, 1200, 2400 and 4800 seconds. The sixth retryable failure clears the id
			// instead of retrying.
			if (retryCount < maxRetries) {
				scheduleRetry();
				retryCount++;
			} else {
				PrefsUtils.setRegistrationId(context, "");
			}
		}
	}

	public final void scheduleRetry() {
		// Exponential backoff: base delay doubled for every failed attempt
		long delayMs = (long) (Math.pow(2.0, retryCount) * retryDelayMs);
		PushLogger.logDebug("RegisterOnServerHandler", "Delayed registration on : " + delayMs / 1000L + " seconds.");
		// Posting the same Runnable again adds another run and does not cancel one that is still
		// pending.
		handler.postDelayed(retryTask, delayMs);
	}
}
