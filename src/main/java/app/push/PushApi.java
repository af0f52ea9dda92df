/*
 * Sends the push service's device, beacon and location requests. It shares two lazily built OkHttp
 * clients whose TLS trust comes from a pinned trust manager. Each send method builds the URL from
 * the stored base URL, asks RequestBodies for the body and posts it. A null body ends the call
 * quietly, without invoking the callback. Device and location requests always run asynchronously.
 * Beacon requests run asynchronously only on the main thread and otherwise run synchronously on
 * the caller's thread. Exceptions are logged rather than thrown.
 */
package app.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;
import android.os.Looper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;

import push.core.PrefsUtils;
import push.core.PushLogger;
import push.data.BeaconData;
import push.net.PinnedTrustManager;
import push.net.TlsContextHolder;
import androidx.security.crypto.EncryptedSharedPreferences;

public final class PushApi
{
	/**
	 * Client for enqueued calls; it has a 30-second connect timeout.
	 */
	public static OkHttpClient asyncClient;
	/**
	 * Client for blocking calls made off the main thread.
	 */
	public static OkHttpClient syncClient;
	/**
	 * Built once when the class loads, for example "Android 33 google" for SDK 33 on a device of
	 * that brand.
	 */
	public static final String userAgent =
			"Android " + Build.VERSION.SDK_INT + " " + Build.BRAND;

	/**
	 * Builds both clients if either is missing; pins the stored public keys when any exist and
	 * passes null otherwise.
	 */
	public static void ensureClients( Context context )
	{
		Set set;
		if (asyncClient == null || syncClient == null)
		{
			if (PrefsUtils.hasPublicKeys( context ))
			{
				SharedPreferences prefs =
						PrefsUtils.getSharedPreferences( context );
				HashSet defValues = new HashSet();
				set = ( (EncryptedSharedPreferences) prefs ).getStringSet(
						"SHARED_PUBLIC_KEYS", defValues );
			}
			else
			{
				set = null;
			}
			buildClients( set );
		}
	}

	/**
	 * Posts a beacon exit; the callback gets the result on the caller's thread, unless the caller
	 * is the main thread.
	 */
	public static void sendBeaconExit( Context context, GeoEventCallback geoEventCallback,
			BeaconData beaconData, long time )
	{
		String url = PrefsUtils.getBaseUrl( context )
				+ "/push/api/ibeaconExit";
		try
		{
			RequestBody beaconExitBody =
					RequestBodies.beaconExitBody( context, beaconData,
							time );
			// No body means nothing is sent, and the callback is never invoked.
			if (beaconExitBody == null)
			{
				return;
			}
			Request reqBuild =
					new Request.Builder().url( url ).post( beaconExitBody )
							.build();
			ensureClients( context );
			// Android forbids network I/O on the main thread, so calls from there are enqueued
			// instead.
			if (Looper.getMainLooper() == Looper.myLooper())
			{
				asyncClient.newCall( reqBuild ).enqueue( geoEventCallback );
				return;
			}
			// Off the main thread the call blocks, and the callback runs on this same thread.
			Call newCallSyncClient = syncClient.newCall( reqBuild );
			Response response;
			try
			{
				response = newCallSyncClient.execute();
			}
			catch (IOException e)
			{
				PushLogger.logDebug( "D", e.toString() );
				geoEventCallback.onFailure( newCallSyncClient, e );
				return;
			}
			// The response goes to the callback unclosed, so closing it is the callback's job.
			geoEventCallback.onResponse( newCallSyncClient, response );
			PushLogger.logDebug( "D",
					"Sent request to: " + url + " with beacon: "
							+ beaconData.uuid + ", " + beaconData.major + ", "
							+ beaconData.minor );
		}
		catch (JSONException | NullPointerException | IOException e)
		{
			// Errors raised while building or sending are only logged; the callback is not told.
			PushLogger.logDebug( "D", e.toString() );
		}
	}

	/**
	 * Same flow as sendBeaconExit, sent to the ibeaconHit endpoint.
	 */
	public static void sendBeaconHit( Context context, GeoEventCallback geoEventCallback,
			BeaconData beaconData, long time )
	{
		String url = PrefsUtils.getBaseUrl( context )
				+ "/push/api/ibeaconHit";
		try
		{
			RequestBody beaconHitBody =
					RequestBodies.beaconHitBody( context, beaconData,
							time );
			if (beaconHitBody == null)
			{
				return;
			}
			Request reqBuild =
					new Request.Builder().url( url ).post( beaconHitBody )
							.build();
			ensureClients( context );
			if (Looper.getMainLooper() == Looper.myLooper())
			{
				asyncClient.newCall( reqBuild ).enqueue( geoEventCallback );
				return;
			}
			Call newCallSyncClient = syncClient.newCall( reqBuild );
			Response response;
			try
			{
				response = newCallSyncClient.execute();
			}
			catch (IOException e)
			{
				PushLogger.logDebug( "D", e.toString() );
				geoEventCallback.onFailure( newCallSyncClient, e );
				return;
			}
			geoEventCallback.onResponse( newCallSyncClient, response );
			PushLogger.logDebug( "D",
					"Sent request to: " + url + " with beacon: "
							+ beaconData.uuid + ", " + beaconData.major + ", "
							+ beaconData.minor );
		}
		catch (JSONException | NullPointerException | IOException e)
		{
			PushLogger.logDebug( "D", e.toString() );
		}
	}

	/**
	 * Always enqueued on the async client, so the callback's result arrives on an OkHttp thread.
	 */
	public static void sendDeviceUpdate( Context context, ApiCallback apiCallback, HashMap hashMap )
	{
		String url = PrefsUtils.getBaseUrl( context )
				+ "/push/api/deviceUpdate";
		try
		{
			ensureClients( context );
			RequestBody deviceUpdateBody =
					RequestBodies.deviceUpdateBody( context,
							hashMap );
			// Returning here leaves the callback uncalled, so anything waiting on this update
			// hears nothing.
			if (deviceUpdateBody == null)
			{
				return;
			}
			Request reqBuild =
					new Request.Builder().url( url )
							.post( deviceUpdateBody ).build();
			asyncClient.newCall( reqBuild ).enqueue( apiCallback );
			PushLogger.logDebug( "D", "Sent request to: " + url );
		}
		catch (JSONException | UnsupportedEncodingException | NullPointerException e)
		{
			PushLogger.logDebug( "D", e.toString() );
		}
	}

	/**
	 * Replaces both clients with new ones that trust only through PinnedTrustManager; on any
	 * exception the old clients are left as they were.
	 */
	public static void buildClients( Set keys )
	{
		try
		{
			KeyStore keyStore =
					KeyStore.getInstance( KeyStore.getDefaultType() );
			PinnedTrustManager pinnedTrustManager =
					new PinnedTrustManager( keys );
			keyStore.load( null, null );
			TlsContextHolder tlsContextFactory = new TlsContextHolder();
			// The TLS context uses only the pinned trust manager, so its checks alone decide
			// whether a server is accepted.
			tlsContextFactory.sslContext = SSLContext.getInstance( "TLS" );
			tlsContextFactory.sslContext.init( null,
					new TrustManager[] { pinnedTrustManager }, null );
			asyncClient =
					new OkHttpClient.Builder().sslSocketFactory(
							tlsContextFactory, pinnedTrustManager )
							.connectTimeout( 30, TimeUnit.SECONDS ).
							addInterceptor(
									new UserAgentInterceptor( userAgent ) )
							.build();
			// No timeouts are set, so OkHttp's defaults apply.
			syncClient =
					new OkHttpClient.Builder().sslSocketFactory(
							tlsContextFactory, pinnedTrustManager )
							.addInterceptor(
									new UserAgentInterceptor( userAgent ) )
							.build();
			new OkHttpClient();
		}
		catch (Exception e)
		{
			// If the clients are still null after this, later newCall calls throw
			// NullPointerException, which the send methods catch and log.
			PushLogger.logException( "D", e );
		}
	}

	/**
	 * Sends location exits asynchronously, whichever thread calls.
	 */
	public static void sendLocationExit( Context context, GeoEventCallback geoEventCallback,
			String locationId, Location location )
	{
		String url = PrefsUtils.getBaseUrl( context )
				+ "/push/api/locationExit";
		try
		{
			ensureClients( context );
			RequestBody locationExitBody =
					RequestBodies.locationExitBody( context, locationId,
							location );
			if (locationExitBody == null)
			{
				return;
			}
			Request reqBuild =
					new Request.Builder().url( url ).post( locationExitBody )
							.build();
			asyncClient.newCall( reqBuild ).enqueue( geoEventCallback );
			PushLogger.logDebug( "D",
					"Sent request to: " + url + " with locationId: " + locationId );
		}
		catch (JSONException | UnsupportedEncodingException | NullPointerException e)
		{
			PushLogger.logDebug( "D", e.toString() );
		}
	}

	/**
	 * Same flow as sendLocationExit, sent to the locationHit endpoint.
	 */
	public static void sendLocationHit( Context context, GeoEventCallback geoEventCallback,
			String locationId, Location location )
	{
		String url = PrefsUtils.getBaseUrl( context )
				+ "/push/api/locationHit";
		try
		{
			ensureClients( context );
			RequestBody locationHitBody =
					RequestBodies.locationHitBody( context, locationId,
							location );
			if (locationHitBody == null)
			{
				return;
			}
			Request reqBuild =
					new Request.Builder().url( url ).post( locationHitBody )
							.build();
			asyncClient.newCall( reqBuild ).enqueue( geoEventCallback );
			PushLogger.logDebug( "D",
					"Sent request to: " + url + " with locationId: " + locationId );
		}
		catch (JSONException | UnsupportedEncodingException | NullPointerException e)
		{
			PushLogger.logDebug( "D", e.toString() );
		}
	}

	/**
	 * Unlike the other send methods, this one has no null-body check and catches every exception.
	 */
	public static void sendDeviceCreate( Context context, ApiCallback apiCallback )
	{
		String url = PrefsUtils.getBaseUrl( context )
				+ "/push/api/deviceCreate";
		try
		{
			ensureClients( context );
			RequestBody deviceCreateBody =
					RequestBodies.deviceCreateBody( context );
			Request reqBuild =
					new Request.Builder()
							.url( url )
							.post( deviceCreateBody )
							.build();
			asyncClient.newCall( reqBuild ).enqueue( apiCallback );
			PushLogger.logDebug( "D", "Sent request to: " + url );
		}
		catch (Exception e)
		{
			PushLogger.logDebug( "D", e.toString() );
		}
	}
}
