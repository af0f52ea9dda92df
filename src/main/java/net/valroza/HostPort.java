package net.valroza;

import androidx.appcompat.widget.B_2;

import app.util.text2.ArrayUtils;

import java.util.Locale;

/**
 * Associates a lowercase scheme name with a socket factory and a port.
 */
public final class HostPort {

    /** The scheme (lowercase). */
    public final String scheme;

    /** The socket factory for this scheme. */
    public final SocketFactory socketFactory;

    /** The port number. */
    public final int port;

    /** Indicates whether the socket factory is layered. */
    public final boolean secure;

    /**
     * Cached host-port string, to avoid constructing it over and over again.
     */
    public String cachedString;

    /**
     * Creates a new entry with the given socket factory.
     * The scheme name given will be converted to lower case.
     *
     * @param name  the scheme name
     * @param factory the socket factory
     * @param port  the port, between 1 and 65535
     *
     * @throws IllegalArgumentException if the factory is null or the port is out of range
     */
    public HostPort(String name,
                    SocketFactory factory,
                    int port) {

        // The factory is checked first, so a null factory is reported even when the port is also
        // invalid.
        if (factory == null) {
            throw new IllegalArgumentException
                    ("Socket factory may not be null");
        }
        // Accepts 1 through 65535 only. 0, negatives and 65536 are rejected.
        if ((port <= 0) || (port > 0xffff)) {
            throw new IllegalArgumentException
                    (B_2.a(port, "Port is invalid: "));
        }
        // The fixed locale keeps the casing the same on every device default locale. A null name
        // throws NullPointerException here, after both checks.
        this.scheme = name.toLowerCase(Locale.ENGLISH);
        this.socketFactory = factory;
        this.port = port;
        // The layered flag comes only from the factory's type, never from the scheme name.
        this.secure = (factory instanceof LayeredSocketFactory);
    }


    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (this == obj) return true;
        if (obj instanceof HostPort) {
            HostPort that = (HostPort) obj;
            // All four fields take part. hashCode below combines the same four, so equal entries
            // hash equally.
            return this.scheme.equals(that.scheme)
                    && this.port == that.port
                    && this.secure == that.secure
                    && this.socketFactory.equals(that.socketFactory);
        } else {
            return false;
        }
    }


    @Override
    public final int hashCode() {
        // 629 = 17 * 37: seed 17 combined with the port, then scheme, layered flag and factory
        return ArrayUtils.hashCombine(ArrayUtils.hashCombine(629 + port, scheme) * 37 + (secure ? 1 : 0), socketFactory);
    }


    @Override
    public final String toString() {
        // Built lazily without synchronization. A race only rebuilds an equal string. For example,
        // "HTTP" with port 80 yields "http:80".
        if (cachedString == null) {
            cachedString = scheme + ":" + Integer.toString(port);
        }
        return cachedString;
    }

}
