/*
 * Builds the sender for tags or impressions. Each gets a TagStore file in the app's files
 * directory and a listener that queues a ConnectionManager action for a non-empty batch, then
 * processes pending requests. The mode's ordinal chooses the sender class. Tags pass true as the
 * immediate flag and impressions pass false.
 */
package app.push;

import ie.imobile.extremepush.api.model.ImpressionItem;
import ie.imobile.extremepush.api.model.TagItem;

import callback.TagListener;
import push.core.PushLogger;

import java.io.File;
import java.util.List;

public final class SenderFactory {

	public static final int NONE = 0;

	public static BatchingConfig createTagSender(final ConnectionManager connectionManager,
												 BatchingConfig.BatchingMode mode,
												 int maxDatas)  {
		TagStore<TagItem> store = new TagStore<>(new File(connectionManager.appContext.getFilesDir(), "tags_log.txt"), maxDatas);
		TagListener<TagItem> listener = new TagListener<TagItem>(0) {
			@Override
			public final void onItems(final List<TagItem> elements) {
				try {
					// Null or empty batches are ignored, so no empty action is queued. Errors from
					// queuing or processing are logged and not rethrown.
					if (elements != null && !elements.isEmpty()) {
						// The inner-class creation binds the TagAction to this connectionManager
						// instance.
						connectionManager.requestQueue.offer(connectionManager.new TagAction(connectionManager.appContext, elements));
						connectionManager.processPendingRequests();
					}
				} catch (Exception ex) {
					PushLogger.logDebug("i", "i".concat("error sending elements"));
				}
			}
		};

		// Ordinal 1 gives an ImmediateSender, which receives no listener, and 2 gives the
		// resume-driven sender. Every other ordinal, including 0, falls to TagLoadTask, so
		// reordering the BatchingMode constants changes this mapping.
		switch (mode.ordinal()) {
			case 1:
				return new ImmediateSender<>(store);
			case 2:
				// true makes ActivityAwareSender use loadPrimary.
				return new ActivityAwareSender<>(store, listener, true);
			default:
				return new TagLoadTask<>(store, listener, true);
		}
	}

	public static BatchingConfig createImpressionSender(final ConnectionManager connectionManager,
														BatchingConfig.BatchingMode mode,
														int maxData) {
		TagStore<ImpressionItem> store = new TagStore<>(new File(connectionManager.appContext.getFilesDir(), "imps_log.txt"), maxData);

		TagListener<ImpressionItem> listener = new TagListener<ImpressionItem>(0) {
			@Override
			public final void onItems(final List<ImpressionItem> elements) {
				try {
					if (elements != null && !elements.isEmpty()) {
						connectionManager.requestQueue.offer(connectionManager.new ImpressionAction(connectionManager.appContext, elements));
						connectionManager.processPendingRequests();
					}
				} catch (Exception ex) {
					PushLogger.logDebug("i", "i".concat("error sending elements"));
				}
			}
		};

		switch (mode.ordinal()) {
			case 1:
				return new ImmediateSender<>(store);
			case 2:
				// false makes ActivityAwareSender use loadSecondary, unlike the tag sender.
				return new ActivityAwareSender<>(store, listener, false);
			default:
				return new TagLoadTask<>(store, listener, false);
		}
	}
}
