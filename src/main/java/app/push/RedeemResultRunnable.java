/*
 * Runs the popup page's InAppMessage redeem function through the shared static InAppPopup.webView.
 */
package app.push;

import inapp.InAppPopup;

public final class RedeemResultRunnable implements Runnable {

	public final boolean success;
	public final int errorCode;

	public RedeemResultRunnable(boolean success, int errorCode) {
		this.success = success;
		this.errorCode = errorCode;
	}

	@Override
	public final void run() {
		if(success){
			InAppPopup.webView.loadUrl("javascript:InAppMessage.redeemSuccess();");
		}else{
			// The status code is spliced into the script, so 404 runs redeemFailure(404). The
			// success branch ignores the code.
			InAppPopup.webView.loadUrl("javascript:InAppMessage.redeemFailure(" + errorCode + ");");
		}
	}
}
