// Stand-in for the push SDK's typed tag-load callback (outside code that no registry serves),
// written from the calls of the tree's app/push senders: it takes the tags a TagStore loaded (as
// the SDK's push.tags.TagListener) and hands them to onItems.
package callback;

import java.util.List;

public abstract class TagListener<T> implements push.tags.TagListener {

    public abstract void onItems(List<T> items);

    @Override
    @SuppressWarnings("unchecked")
    public void onTagsLoaded(List tags) {
        onItems((List<T>) tags);
    }
}
