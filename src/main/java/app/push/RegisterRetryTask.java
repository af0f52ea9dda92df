/*
 * Re-sends the device create request, wrapping the owner handler in an ApiCallback so its success
 * and failure logic runs again. It does nothing once the owner's context has been collected.
 */
package app.push;

import android.content.Context;

public final class RegisterRetryTask implements Runnable {

	public final RegisterOnServerHandler owner;

	public RegisterRetryTask(RegisterOnServerHandler owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		Context context = owner.contextRef.get();
		if (context == null)
			return;

		PushApi.sendDeviceCreate(context, new ApiCallback(context, owner));
	}

}
