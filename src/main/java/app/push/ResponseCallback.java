/*
 * The two outcomes of a push API request: success, or failure.
 */
package app.push;

import java.io.IOException;

public interface ResponseCallback
{
	void onSuccess( int statusCode, String body );

	void onFailure( int statusCode, IOException exception, String body );
}
