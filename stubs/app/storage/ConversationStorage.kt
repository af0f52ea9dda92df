// Stand-in for the support-chat SDK's key-value storage (its storage module, which no registry
// serves). Written from the calls of the tree's chat internals (app/conversation/sync) only.
package app.storage

import java.util.concurrent.ConcurrentHashMap

/** A store of values, each under its key; kept in memory, since the SDK's files are not rebuilt. */
class ConversationStorage {
    private val values = ConcurrentHashMap<String, Any>()

    /** Keeps [value] under [key]; a null value removes what the key held. */
    fun <T> save(value: T?, type: Class<T>, key: String) {
        if (value == null) values.remove(key) else values[key] = value
    }

    /** The value kept under [key], or null when there is none. */
    @Suppress("UNCHECKED_CAST")
    fun <T> load(type: Class<T>, key: String): T? = values[key] as T?

    fun clear() {
        values.clear()
    }
}
