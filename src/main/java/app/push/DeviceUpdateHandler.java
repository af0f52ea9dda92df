/*
 * Saves the fields of a device update on the device once the server accepts them, and schedules
 * delayed resends when a request fails. PushApi reports each request's outcome through onSuccess
 * or onFailure. onSuccess copies every recognised key of the updates map into encrypted
 * preferences and then stores the raw response through DeviceStateStore. onFailure may post
 * retryTask on the handler after an exponentially growing delay, and retryTask resends the same
 * parameters. Every exit that ends the attempt clears ConnectionManager's processing flag before
 * calling processUpdateQueue, so the next queued update can start.
 */
package app.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Set;

import app.prefs.PreferenceStringWriter;
import push.core.BackoffConfig;
import push.core.PrefsUtils;
import push.core.PushLogger;
import push.core.SecurePrefs;
import storage.DeviceStateStore;
import androidx.security.crypto.EncryptedSharedPreferences;

public final class DeviceUpdateHandler
		implements
			ResponseCallback
{
	/**
	 * Upper bound on retries started from onFailure, checked against retryCount before each one is
	 * scheduled.
	 */
	public int maxRetries;
	/**
	 * Delay in milliseconds for the first retry; scheduleRetry unboxes it, so it must be non-null
	 * before any retry runs.
	 */
	public Long baseDelay;
	/**
	 * Retries scheduled from onFailure so far, which is also the backoff exponent; onSuccess never
	 * resets it.
	 */
	public int retryCount;
	public BackoffConfig backoff;
	/**
	 * Held weakly so a pending request does not keep the Context from being garbage collected;
	 * each callback checks it first.
	 */
	public WeakReference< Context > contextRef;
	public Handler handler;
	/**
	 * Posted once per retry; the same runnable is reused, so every retry resends the same
	 * parameters.
	 */
	public RetryRunnable retryTask;
	/**
	 * Field names mapped to the values sent in this update; every handled key's value is cast to
	 * String, so it must be a String or null.
	 */
	public HashMap updates;

	/**
	 * Stores the accepted fields, then the response, then releases the update queue; a missing
	 * body leads to a retry instead.
	 */
	@Override
	public final void onSuccess( int status, String response )
	{
		Context context = this.contextRef.get();
		if (context == null)
		{
			// The Context is gone, so nothing can be stored; the queue is still released so later
			// updates are not blocked.
			ConnectionManager.getInstance().processing = false;
			ConnectionManager.getInstance().processUpdateQueue();
			return;
		}
		if (response == null)
		{
			// A success without a body counts as retryable; retryCount is not changed here, so the
			// delay stays at the current backoff step.
			scheduleRetry();
			return;
		}
		PushLogger.logDebug( "DeviceUpdateHandler",
				"Catch on device update response:".concat( response ) );
		HashMap map = this.updates;
		// Persists each sent field locally once the server accepted the update
		for (String key : (Set< String >) map.keySet())
		{
			// Each recognised key goes to its own preference key; unrecognised keys reach default
			// and are not stored.
			switch (key)
			{
				case "auth_token" :
					PreferenceStringWriter.saveString(
							(EncryptedSharedPreferences) SecurePrefs
									.getPrefs( context ),
							"SHARED_SAVED_AUTH_TOKEN",
							(String) map.get( "auth_token" ) );
					break;
				case "user_id" :
					PreferenceStringWriter.saveString(
							(EncryptedSharedPreferences) SecurePrefs
									.getPrefs( context ),
							"SHARED_SAVED_USER_ID",
							(String) map.get( "user_id" ) );
					break;
				case "external_id" :
					SharedPreferences.Editor editorEdit = ( (EncryptedSharedPreferences) SecurePrefs
							.getPrefs( context ) ).edit();
					editorEdit.putString( "SHARED_SAVED_EXTERNAL_ID",
							(String) map.get( "external_id" ) );
					editorEdit.apply();
					break;
				case "country" :
					SharedPreferences.Editor editorEdit2 = ( (EncryptedSharedPreferences) SecurePrefs
							.getPrefs( context ) ).edit();
					editorEdit2.putString( "SHARED_SAVED_GEOCODE",
							(String) map.get( "country" ) );
					editorEdit2.apply();
					break;
				case "carrier_name" :
					SecurePrefs.saveCarrierName( context,
							(String) map.get( "carrier_name" ) );
					break;
				case "device_id" :
					SharedPreferences.Editor editorEdit3 = ( (EncryptedSharedPreferences) SecurePrefs
							.getPrefs( context ) ).edit();
					editorEdit3.putString( "SHARED_SAVED_ANDROID_ID",
							(String) map.get( "device_id" ) );
					editorEdit3.apply();
					break;
				case "xp_device_id" :
					SharedPreferences.Editor editorEdit4 = ( (EncryptedSharedPreferences) SecurePrefs
							.getPrefs( context ) ).edit();
					editorEdit4.putString( "SHARED_SAVED_DEVICE_ID",
							(String) map.get( "xp_device_id" ) );
					editorEdit4.apply();
					break;
				case "device_adid" :
					// The advertising id is stored only when the attributions flag is true; a
					// missing flag counts as false.
					if (PrefsUtils.getBoolean( context,
							"SHARED_ATTRIBUTIONS_ENABLED", false ))
					{
						SharedPreferences.Editor editorEdit5 = ( (EncryptedSharedPreferences) SecurePrefs
								.getPrefs( context ) ).edit();
						editorEdit5.putString( "SHARED_SAVED_ADID",
								(String) map.get( "device_adid" ) );
						editorEdit5.apply();
					}
					break;
				case "device_os" :
					SharedPreferences.Editor editorEdit6 = ( (EncryptedSharedPreferences) SecurePrefs
							.getPrefs( context ) ).edit();
					editorEdit6.putString( "SHARED_SAVED_DEVICE_OS",
							(String) map.get( "device_os" ) );
					editorEdit6.apply();
					break;
				case "lib_version" :
					SharedPreferences.Editor editorEdit7 = ( (EncryptedSharedPreferences) SecurePrefs
							.getPrefs( context ) ).edit();
					editorEdit7.putString( "SHARED_SAVED_LIBRARY_NAME",
							(String) map.get( "lib_version" ) );
					editorEdit7.apply();
					break;
				case "bundle_version" :
					SharedPreferences.Editor editorEdit8 = ( (EncryptedSharedPreferences) SecurePrefs
							.getPrefs( context ) ).edit();
					editorEdit8.putString( "SHARED_SAVED_VERSION_NAME",
							(String) map.get( "bundle_version" ) );
					editorEdit8.apply();
					break;
				case "push_sender_id" :
					PreferenceStringWriter.saveString(
							(EncryptedSharedPreferences) SecurePrefs
									.getPrefs( context ),
							"SHARED_SAVED_SENDER_ID",
							(String) map.get( "push_sender_id" ) );
					break;
				case "timezone" :
					SharedPreferences.Editor editorEdit9 = ( (EncryptedSharedPreferences) SecurePrefs
							.getPrefs( context ) ).edit();
					editorEdit9.putString( "SHARED_SAVED_TIME_ZONE",
							(String) map.get( "timezone" ) );
					editorEdit9.apply();
					break;
				case "language" :
					SharedPreferences.Editor editorEdit10 = ( (EncryptedSharedPreferences) SecurePrefs
							.getPrefs( context ) ).edit();
					editorEdit10.putString( "SHARED_SAVED_LANGUAGE",
							(String) map.get( "language" ) );
					editorEdit10.apply();
					break;
				case "name" :
					SharedPreferences.Editor editorEdit11 = ( (EncryptedSharedPreferences) SecurePrefs
							.getPrefs( context ) ).edit();
					editorEdit11.putString( "SHARED_SAVED_ANDROID_NAME",
							(String) map.get( "name" ) );
					editorEdit11.apply();
					break;
				case "user_agent" :
					SharedPreferences.Editor editorEdit12 = ( (EncryptedSharedPreferences) SecurePrefs
							.getPrefs( context ) ).edit();
					editorEdit12.putString( "SHARED_SAVED_USERAGENT",
							(String) map.get( "user_agent" ) );
					editorEdit12.apply();
					break;
				case "subscription" :
					PreferenceStringWriter.saveString(
							(EncryptedSharedPreferences) SecurePrefs
									.getPrefs( context ),
							"SHARED_SAVED_SUBSCRIPTION_STATUS",
							(String) map.get( "subscription" ) );
					break;
				case "token" :
					PreferenceStringWriter.saveString(
							(EncryptedSharedPreferences) SecurePrefs
									.getPrefs( context ),
							"SHARED_SAVED_TOKEN",
							(String) map.get( "token" ) );
					break;
				case "push_keys" :
					PreferenceStringWriter.saveString(
							(EncryptedSharedPreferences) SecurePrefs
									.getPrefs( context ),
							"SHARED_SAVED_RSA_PUBLIC_KEY",
							(String) map.get( "push_keys" ) );
					break;
				case "referrer" :
					// Same gate as device_adid: the referrer is kept only when attributions are
					// enabled.
					if (PrefsUtils.getBoolean( context,
							"SHARED_ATTRIBUTIONS_ENABLED", false ))
					{
						SharedPreferences.Editor editorEdit13 = ( (EncryptedSharedPreferences) SecurePrefs
								.getPrefs( context ) ).edit();
						editorEdit13.putString( "SHARED_SAVED_REFERRER",
								(String) map.get( "referrer" ) );
						editorEdit13.apply();
					}
					break;
				default :
					break;
			}
		}
		// The raw response is saved only after every field write has been queued.
		DeviceStateStore.save( context, response );
		// The flag is cleared before processUpdateQueue is called, because the queue does not
		// start the next update while processing is set.
		ConnectionManager.getInstance().processing = false;
		ConnectionManager.getInstance().processUpdateQueue();
	}

	/**
	 * Releases the queue at once, logs the error and retries only when the error is neither
	 * permanent nor a 401 and the retry limit is not yet reached.
	 */
	@Override
	public final void onFailure( int errorCode, IOException e, String errorBody )
	{
		// The queue is released even when a retry follows, so other queued updates can run while
		// this one waits.
		ConnectionManager.getInstance().processing = false;
		ConnectionManager.getInstance().processUpdateQueue();
		if (this.contextRef.get() == null)
		{
			return;
		}
		if (e != null)
		{
			// A null body counts as zero length here; the computed capacity only sizes the
			// builder.
			int length = errorBody == null ? 0 : errorBody.length();
			StringBuilder sb2 =
					new StringBuilder( 18 + length
							+ String.valueOf( e.getMessage() ).length() );
			sb2.append( "Error on device update: " );
			sb2.append( errorBody );
			sb2.append( ";\n" );
			sb2.append( e.getMessage() );
			PushLogger.logDebug( "DeviceUpdateHandler", sb2.toString() );
		}
		// A 401 or a body that ResponseParser marks permanent ends the attempts, as does reaching
		// maxRetries.
		if (!ResponseParser.isPermanentError( errorBody )
				&& errorCode != 401)
		{
			int i = this.retryCount;
			if (i < this.maxRetries)
			{
				scheduleRetry();
				// The count goes up after the retry is scheduled, so each delay uses the previous
				// count; with maxRetries 3, retries run at counts 0, 1 and 2.
				this.retryCount++;
				return;
			}
		}
	}

	// Exponential backoff: baseDelay * 2^retryCount milliseconds
	public final void scheduleRetry()
	{
		BackoffConfig backoffConfig = this.backoff;
		Long l = this.baseDelay;
		int i = this.retryCount;
		backoffConfig.getClass();
		StringBuilder sb =
				new StringBuilder( 43 );
		sb.append( "Delayed registration on : " );
		// With baseDelay 2000, count 0 gives 2000 ms and count 2 gives 8000 ms; the log shows
		// whole seconds, so 1500 ms prints as 1.
		long jPow = (long) ( Math.pow( 2.0d, i ) * l.longValue() );
		sb.append( jPow / 1000 );
		sb.append( " seconds." );
		PushLogger.logDebug( "DeviceUpdateHandler", sb.toString() );
		this.handler.postDelayed( this.retryTask, jPow );
	}
}
