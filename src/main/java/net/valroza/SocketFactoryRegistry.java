package net.valroza;

import java.util.LinkedHashMap;

/**
 * A set of {@link HostPort} entries, keyed by their lowercase scheme name.
 */
public final class SocketFactoryRegistry {

    /**
     * The registered entries, keyed by the scheme name.
     */
    public final LinkedHashMap entries = new LinkedHashMap<>();

    /**
     * Creates a new, empty registry.
     */
    public SocketFactoryRegistry() {
        super();
    }

    /** Registers the entry under its scheme name, replacing any previous one. */
    public final synchronized void register(HostPort sch) {
        HostPort found =
                (HostPort) entries.put(sch.scheme, sch);
    }

}
