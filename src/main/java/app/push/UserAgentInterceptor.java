/*
 * Sets the User-Agent header on every request, replacing any existing value, and records failures
 * in a shared flag.
 */
package app.push;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import push.core.PushLogger;

public final class UserAgentInterceptor
		implements Interceptor
{
	public final String userAgent;

	public UserAgentInterceptor( String str )
	{
		this.userAgent = str;
	}

	@Override
	public final Response intercept( @NonNull Chain chain ) throws IOException
	{
		try
		{
			Request requestAddHeader =
					chain.request().newBuilder().header( "User-Agent",
							this.userAgent ).build();
			return chain.proceed( requestAddHeader );
		}
		catch (Exception exc)
		{
			// Any failure sets ApiCallback.failed; non-IOExceptions are wrapped so callers always
			// see an IOException.
			ApiCallback.failed = true;
			if (exc instanceof IOException)
			{
				IOException ioe = (IOException) exc;
				PushLogger.logDebug( "A", ioe.toString() );
				throw ioe;
			}
			throw new IOException( exc );
		}
	}
}
