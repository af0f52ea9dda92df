package net.valroza;

/**
 * A factory of sockets for one scheme, as {@link HostPort} holds it; {@link LayeredSocketFactory}
 * marks the layered ones.
 */
public interface SocketFactory {
}
