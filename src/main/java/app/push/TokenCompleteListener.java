/*
 * Stores a fresh registration token when the token task succeeds, then asks ConnectionManager to
 * queue a retry.
 */
package app.push;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import push.core.PrefsUtils;

public final class TokenCompleteListener
		implements OnCompleteListener< String >
{
	public final Context context;

	public TokenCompleteListener(Context context)
	{
		this.context = context;
	}

	@Override
	public final void onComplete( @NonNull Task< String > task )
	{
		// Failed tasks and empty tokens are dropped with no retry, and nothing is stored.
		if (!task.isSuccessful())
		{
			return;
		}
		String result = task.getResult();
		if (TextUtils.isEmpty( result ))
		{
			return;
		}
		Context context = this.context;
		PrefsUtils.saveRegistrationId( context, result );
		ConnectionManager.getInstance().enqueueRetry( context );
	}
}
