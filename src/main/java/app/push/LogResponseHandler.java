/*
 * Logs the body of each response, success or failure, and does nothing else. Only onSuccess can be
 * overridden by a subclass.
 */
package app.push;

import app.util.LogUtils;

import java.io.IOException;

public class LogResponseHandler implements ResponseCallback {
	@Override
	public void onSuccess(int statusCode, String response) {
		LogUtils.log("request succeeded ", response, "LogResponseHandler");
	}

	@Override
	public final void onFailure(int statusCode, IOException exception, String response) {
		LogUtils.log("request failed ", response, "LogResponseHandler");
	}
}
