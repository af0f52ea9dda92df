/*
 * Holds one mutable slot for a set of three reflected methods, with EMPTY as a shared instance
 * whose methods are all null.
 */
package reflect.cache

import java.lang.reflect.Method
import kotlin.jvm.JvmField

internal object MethodCache {
    @JvmField
    val EMPTY = ReflectedMethods(null, null, null)

    @JvmField
    var cache: ReflectedMethods? = null

    internal class ReflectedMethods(
        @JvmField 
        val primaryMethod: Method?,
        @JvmField 
        val fallbackMethod: Method?,
        @JvmField 
        val closeMethod: Method?
    )
}
