package app.enablebiometric

import android.os.Bundle

/**
 * Reads navigation arguments from a Bundle the way generated nav-args classes do: the Bundle gets
 * the arguments class's loader (so Parcelable values can be read) before the key is looked up.
 */
object NavArgsHelper {
    @JvmStatic
    fun hasArgument(bundle: Bundle, bundleName: String, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}
