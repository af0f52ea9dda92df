// Stand-in for the push SDK's tag-load callback (outside code that no registry serves), written
// from the calls of the tree's app/push/TagStore.
package push.tags;

import java.util.List;

/** Receives the tags that a TagStore loaded from its file. */
public interface TagListener {
    void onTagsLoaded(List tags);
}
