/*
 * Navigation arguments for the welcome screen, with a required is_new flag read from a Bundle.
 */
package app.welcome

import android.os.Bundle
import androidx.navigation.NavArgs
import app.enablebiometric.NavArgsHelper

public data class WelcomeFragmentArgs(
  public val isNew: Boolean
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WelcomeFragmentArgs {
      var isNew: Boolean = false
      // If is_new is absent there is no default, so fromBundle throws IllegalArgumentException
      // instead of assuming false.
      if (NavArgsHelper.hasArgument(bundle, "bundle", WelcomeFragmentArgs::class.java, "is_new")) {
        isNew = bundle.getBoolean("is_new")
        return WelcomeFragmentArgs(isNew)
      }

      throw IllegalArgumentException(
        "Required argument \"is_new\" is missing and does not have an android:defaultValue"
      )
    }
  }
}
