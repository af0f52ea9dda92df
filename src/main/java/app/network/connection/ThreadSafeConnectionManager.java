/*
 * Manages a single connection pool built from a SocketFactoryRegistry. The constructor stores the
 * registry, builds a ConnectionOperator from it and then builds the pool entry, which reads that
 * operator from the outer instance. shutdown is synchronized and always clears the pool field, so
 * after it returns the manager holds no pool. finalize calls shutdown before the superclass
 * finalizer.
 */
package app.network.connection;

import app.ui.hover.ConnectionPoolBase;

import conn.ClientConnectionManager;

import net.valroza.SocketFactoryRegistry;

import ud.h_2;

import java.io.IOException;

public final class ThreadSafeConnectionManager implements ClientConnectionManager {
    public final ConnectionOperator connectionOperator;
    public ConnectionPoolEntry connectionPool;
    public final SocketFactoryRegistry schemeRegistry;

    /**
     * It is an inner class so that it can read the manager's connectionOperator. It puts a new
     * ConnectionPool in the inherited pool field, which shutdown later casts back to
     * ConnectionPool.
     */
    public final class ConnectionPoolEntry extends ConnectionPoolBase {
        public ConnectionPoolEntry() {
            super();
            ConnectionOperator operator = ThreadSafeConnectionManager.this.connectionOperator;
            // This throws only if the entry is built before the outer constructor has set
            // connectionOperator.
            if (operator == null) {
                throw new IllegalArgumentException("Connection operator may not be null");
            }
            ConnectionPool pool = new ConnectionPool();
            h_2.f(ConnectionPool.class);
            h_2.c().e();
            h_2.c().e();
            this.pool = pool;
        }
    }

    public ThreadSafeConnectionManager(SocketFactoryRegistry schemeRegistry) {
        h_2.f(ThreadSafeConnectionManager.class);
        this.schemeRegistry = schemeRegistry;
        // The operator must be assigned before the pool entry is created, because the entry's
        // constructor reads it and throws IllegalArgumentException when it is null.
        this.connectionOperator = new ConnectionOperator(schemeRegistry);
        this.connectionPool = new ConnectionPoolEntry();
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            // Because super.finalize is in the finally block, it runs even when shutdown throws.
            shutdown();
        } finally {
            super.finalize();
        }
    }

    @Override
    public final SocketFactoryRegistry getSchemeRegistry() {
        return schemeRegistry;
    }

    @Override
    public final synchronized void shutdown() {
        try {
            if (false) {
                throw (IOException) null;
            }
            ConnectionPoolBase pool = this.connectionPool;
            // A repeated shutdown finds connectionPool already null and skips the pool access.
            if (pool != null) {
                ((ConnectionPool) pool.pool).getClass();
            }
        } catch (IOException e) {
            throw null;
        } finally {
            // The field is cleared in finally, so the reference is dropped even when the body
            // throws.
            this.connectionPool = null;
        }
    }
}
