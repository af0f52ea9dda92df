/*
 * Memoizes each KClass's JVM class name in a shared concurrent map, so reflection lookups happen
 * once per class.
 */
package app.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

val cache = ConcurrentHashMap<KClass<*>, String>()

fun KClass<*>.getCachedClassName(): String {
    // A miss computes java.name and stores it; two threads missing together both store the same
    // string.
    var name = cache[this]
    if (name == null) {
        name = this.java.name
        cache[this] = name
    }
    return name
}
