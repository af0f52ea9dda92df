package app.util.pool;

/**
 * The state a pooled object carries: ObjectPools' FactoryPool marks a Poolable as recycled when
 * it goes back to the pool and clears the mark when it is handed out again.
 */
public final class StateVerifiers {

    public static final class StateVerifier {
        public volatile boolean recycled;
    }
}
