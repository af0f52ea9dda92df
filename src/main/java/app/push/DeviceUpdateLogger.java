/*
 * Logs the outcome of a user update request and does nothing else: it changes no state and
 * schedules no retry.
 */
package app.push;

import java.io.IOException;

import push.core.PushLogger;

public final class DeviceUpdateLogger
		implements
			ResponseCallback
{
	@Override
	public final void onSuccess( int statusCode, String response )
	{
		PushLogger.logDebug( "Update user response", response == null ? ""
				: response );
	}

	@Override
	public final void onFailure( int errorCode, IOException e, String errorBody )
	{
		if (errorBody == null)
		{
			// A null body is replaced with an empty string so the log text never shows "null".
			errorBody = "";
		}
		PushLogger.logDebug( "Update user response",
				"Failed to retrieve device config" + errorBody );
	}
}
