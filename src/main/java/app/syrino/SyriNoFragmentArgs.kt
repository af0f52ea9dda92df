/*
 * Navigation arguments for SyriNoFragment holding a single flag, read from a Bundle, where an
 * absent "showNavigation" key yields false, the same as the constructor default.
 */
package app.syrino

import android.os.Bundle
import androidx.navigation.NavArgs

data class SyriNoFragmentArgs(
    val showNavigation: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SyriNoFragmentArgs {
            bundle.classLoader = SyriNoFragmentArgs::class.java.classLoader
            return SyriNoFragmentArgs(
                if (bundle.containsKey("showNavigation")) {
                    bundle.getBoolean("showNavigation")
                } else {
                    false
                }
            )
        }
    }
}
