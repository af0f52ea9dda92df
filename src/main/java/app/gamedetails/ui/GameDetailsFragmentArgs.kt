/*
 * Navigation arguments for game details, which carry the required gameId Long.
 */
package app.gamedetails.ui

import android.os.Bundle
import app.enablebiometric.NavArgsHelper
import androidx.navigation.NavArgs

data class GameDetailsFragmentArgs(
	val gameId: Long,
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): GameDetailsFragmentArgs {
			// A bundle that fails this gameId check throws IllegalArgumentException, because
			// gameId has no default value to fall back on.
			if (!NavArgsHelper.hasArgument(bundle, "bundle", GameDetailsFragmentArgs::class.java, "gameId")) {
				throw IllegalArgumentException("Required argument \"gameId\" is missing and does not have an android:defaultValue")
			}
			val gameId = bundle.getLong("gameId")
			return GameDetailsFragmentArgs(gameId)
		}
	}
}
