package net.rallaro;

import java.util.HashMap;

/**
 * A simple wrapper around a HashMap.
 */
public final class StringMap {
    /**
     * Raw-typed map with no type checks; toString shows the HashMap's own format.
     */
    public final HashMap map = new HashMap<>();

    @Override
    public String toString() {
        return map.toString();
    }
}
