/*
 * Holds no state; its constructor accepts a SocketFactoryRegistry and ignores it.
 */
package app.network.connection;

import net.valroza.SocketFactoryRegistry;

public final class ConnectionOperator {
    public ConnectionOperator(SocketFactoryRegistry schemeRegistry) {
    }
}
