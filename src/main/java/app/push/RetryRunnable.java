/*
 * Resends a device update with the stored parameters, reporting back to the same handler so its
 * retry count carries over.
 */
package app.push;

import android.content.Context;

import java.util.HashMap;

public final class RetryRunnable
		implements Runnable
{
	public final HashMap params;
	public final DeviceUpdateHandler owner;

	public RetryRunnable( DeviceUpdateHandler deviceUpdateHandler, HashMap params )
	{
		this.owner = deviceUpdateHandler;
		this.params = params;
	}

	@Override
	public final void run()
	{
		Context context = this.owner.contextRef.get();
		if (context == null)
		{
			// The Context is gone, so this retry is dropped.
			return;
		}
		PushApi.sendDeviceUpdate( context,
				new ApiCallback( context, this.owner ),
				this.params );
	}
}
