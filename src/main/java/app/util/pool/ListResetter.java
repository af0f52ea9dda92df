/*
 * Clears a pooled List so it goes back empty; any non-List instance throws ClassCastException.
 */
package app.util.pool;

import androidx.annotation.NonNull;

import java.util.List;

public final class ListResetter implements ObjectPools.PoolResetter {
    @Override
    public final void reset(@NonNull Object instance) {
        ((List) instance).clear();
    }
}
