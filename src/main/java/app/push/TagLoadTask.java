/*
 * Starts a tag load from its TagStore whenever the app starts or resumes, and passes tag batches
 * to that store.
 */
package app.push;

import android.app.Activity;

import java.util.List;

import push.core.AppLifecycleMonitor;
import push.tags.TagListener;

public final class TagLoadTask<T>
		implements BatchingConfig< T >, AppLifecycleMonitor.AppLifecycleListener
{
	public final TagStore< T > load;
	public final TagListener callback;
	public final boolean loadPrimary;

	public TagLoadTask( TagStore< T > tagStore, TagListener loadTagListener,
			boolean loadPrimary )
	{
		// Registers at construction, so lifecycle events arrive for the life of the monitor.
		AppLifecycleMonitor.getInstance().listeners.add( this );
		this.load = tagStore;
		this.callback = loadTagListener;
		this.loadPrimary = loadPrimary;
	}

	@Override
	public final void onStart()
	{
		// Repeated loads are harmless, because TagStore's loaded flags make later calls return at
		// once.
		if (this.loadPrimary)
		{
			this.load.loadPrimary( this.callback );
			return;
		}
		this.load.loadSecondary( this.callback );
	}

	@Override
	public final void onPause( Activity activity )
	{
	}

	@Override
	public final void onStop()
	{
	}

	@Override
	public final void addTags( List< T > list )
	{
		this.load.addTags( list );
	}

	@Override
	public final void onResume( Activity activity )
	{
		if (this.loadPrimary)
		{
			this.load.loadPrimary( this.callback );
			return;
		}
		this.load.loadSecondary( this.callback );
	}
}
