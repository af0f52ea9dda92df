/*
 * A PoolFactory that returns a new, empty ArrayList each time create is called.
 */
package app.util.pool;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ListFactory implements ObjectPools.PoolFactory {
    @Override
    @NonNull
    public final Object create() {
        return new ArrayList<>();
    }
}
