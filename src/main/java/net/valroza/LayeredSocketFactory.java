package net.valroza;

/**
 * Marker for a {@link SocketFactory} that {@link HostPort} treats as layered.
 */
public interface LayeredSocketFactory extends SocketFactory {
}
