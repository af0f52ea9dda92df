/*
 * Stores each sent batch in a TagStore and hands stored items to a TagListener when flush is
 * called or when any activity resumes. The constructor registers the sender with the lifecycle
 * monitor singleton, so loading follows app resumes without explicit calls. The immediate flag
 * chooses loadPrimary over loadSecondary in both paths.
 */
package app.push;

import android.app.Activity;

import callback.TagListener;
import push.core.AppLifecycleMonitor;

import java.util.List;

public final class ActivityAwareSender<T> implements BatchingConfig<T>, AppLifecycleMonitor.AppLifecycleListener {
	public final TagStore<T> queue;
	public final TagListener<T> listener;
	public final boolean immediate;

	public ActivityAwareSender(TagStore<T> queue, TagListener<T> listener, boolean immediate) {
		// The monitor's listener list keeps a reference to this sender, so it keeps receiving
		// resume callbacks while it stays in that list.
		AppLifecycleMonitor.getInstance().listeners.add(this);
		this.queue = queue;
		this.listener = listener;
		this.immediate = immediate;
	}

	@Override
	public final void send(List<T> data) {
		queue.addTags(data);
	}

	@Override
	public final void flush() {
		if (immediate) {
			queue.loadPrimary(listener);
		} else {
			queue.loadSecondary(listener);
		}
	}

	@Override
	public final void onActivityResumed(Activity activity) {
		if (immediate) {
			queue.loadPrimary(listener);
		} else {
			queue.loadSecondary(listener);
		}
	}

	@Override
	public final void onActivityPaused(Activity activity) {}

	@Override
	public final void onActivityStopped() {}
}
