/*
 * Relays a campaign redemption result to the in-app popup. Both outcomes post a
 * RedeemResultRunnable to the main looper, because the WebView it drives must be used on its UI
 * thread. contextRef must be set first, and a collected context drops the result.
 */
package app.push;

import android.content.Context;
import android.os.Handler;

import app.util.LogUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;

public final class RedeemResponseHandler implements ResponseCallback {

	public WeakReference<Context> contextRef;

	@Override
	public final void onSuccess(int code, String response) {
		Context context = contextRef.get();
		if (context == null)
			return;

		new Handler(context.getMainLooper()).post(new RedeemResultRunnable(true, code));
	}

	@Override
	public final void onFailure(int code, IOException exception, String response) {
		LogUtils.log("Failed to redeem campaign: ", response, "RedeemResponseHandler");
		Context context = contextRef.get();
		if (context == null)
			return;

		new Handler(context.getMainLooper()).post(new RedeemResultRunnable(false, code));
	}
}
