package net.valroza;

/**
 * A {@link SocketFactory} which is not {@link LayeredSocketFactory layered}.
 */
public final class PlainSocketFactory implements SocketFactory {

    /** The shared instance. */
    public static final PlainSocketFactory instance = new PlainSocketFactory();

}
