/*
 * Holds a zero constant, and its static block builds a plain proxy configuration on a
 * loopback-range address with port 0 when the class is first loaded.
 */
package net.rallaro;

import address.ProxyAddress;
import connection.ConnectionMode;
import connection.ProxyConfig;
import connection.ProxyType;

public final class ProxyDefaults {
    public static final int ZERO;

    static {
        ZERO = 0;
        ProxyAddress address = new ProxyAddress("127.0.0.255", 0, "no-host");
        new ProxyConfig(
                null,
                address,
                ProxyConfig.NONE,
                false,
                ConnectionMode.PLAIN,
                ProxyType.PLAIN);
    }
}
