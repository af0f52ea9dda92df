/*
 * Forwards Glide lifecycle events (start, stop, destroy) to every target currently held in a
 * weakly keyed set.
 */
package app.lifecycle;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleListenerSet implements LifecycleListener {
    /**
     * Backed by a WeakHashMap, so the set does not keep targets alive, and a target that is
     * garbage collected drops out without being removed.
     */
    public final Set<Target<?>> lifecycleTargets = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public final void onDestroy() {
        // The callbacks iterate over a copied snapshot, so a target that adds or removes targets
        // while handling the event does not cause a ConcurrentModificationException.
        Iterator it = ((ArrayList) Util.getSnapshot(this.lifecycleTargets)).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onDestroy();
        }
    }

    @Override
    public final void onStart() {
        Iterator it = ((ArrayList) Util.getSnapshot(this.lifecycleTargets)).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        Iterator it = ((ArrayList) Util.getSnapshot(this.lifecycleTargets)).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onStop();
        }
    }
}
