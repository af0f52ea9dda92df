package app.registry

import java.util.concurrent.ConcurrentHashMap

/**
 * Looks up the entry of [registry] stored under the name of [clazz].
 *
 * @param clazz The class whose name is the key.
 * @param errorMessage Describes the class name in the error thrown when it is missing.
 * @param registry The registry to search within.
 */
internal fun lookupByClass(
    clazz: Class<*>,
    errorMessage: String,
    registry: ConcurrentHashMap<String, Any>
): Any? {
    val className = clazz.name ?: throw NullPointerException("$errorMessage must not be null")
    // Null when nothing is stored under the class's fully qualified name, which includes its
    // package.
    return registry[className]
}
