/*
 * Only stores each sent batch in its TagStore; it never loads items or passes them on itself.
 */
package app.push;

import java.util.List;

public final class ImmediateSender<T> implements BatchingConfig<T> {
	public final TagStore<T> queue;

	public ImmediateSender(TagStore<T> queue) {
		this.queue = queue;
	}

	@Override
	public final void send(List<T> data) {
		queue.addTags(data);
	}
}
