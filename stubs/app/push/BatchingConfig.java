// Stand-in for the push SDK's batching sender type (outside code that no registry serves), written
// from the calls of the tree's app/push senders (ImmediateSender, ActivityAwareSender, TagLoadTask):
// a sender stores the items handed to it (send or addTags, one job under two names) and may hand
// the stored ones on when flushed.
package app.push;

import java.util.List;

public interface BatchingConfig<T> {

    default void send(List<T> data) {
        addTags(data);
    }

    default void addTags(List<T> data) {
        send(data);
    }

    default void flush() {
    }
}
