package app.verifyage

import android.os.Bundle
import androidx.navigation.NavArgs

data class VerifyYourAgeFragmentArgs(
    val gameId: Long,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    companion object {
        /**
         * @param bundle The bundle to extract arguments from.
         * @return A new [VerifyYourAgeFragmentArgs] instance generated from the given [Bundle].
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyYourAgeFragmentArgs {
            bundle.classLoader = VerifyYourAgeFragmentArgs::class.java.classLoader
            val gameId: Long
            // Checked first because getLong returns 0 for an absent key, which could not be told
            // apart from a real id.
            if (bundle.containsKey("gameId")) {
                gameId = bundle.getLong("gameId")
            } else {
                // There is no default value, so a missing gameId fails here instead of later.
                throw IllegalArgumentException("Required argument \"gameId\" is missing and does not have an android:defaultValue")
            }
            return VerifyYourAgeFragmentArgs(gameId)
        }
    }
}
