/*
 * Holds the winnings amount handed to the winnings screen and rebuilds it from a navigation
 * Bundle. fromBundle checks that the winningsAmount key is present and then reads it as a
 * BigDecimal. It throws IllegalArgumentException when the key is missing or holds null.
 */
package app.winnings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.enablebiometric.NavArgsHelper
import java.io.Serializable
import java.math.BigDecimal

public data class W2gWinningsFragmentArgs(
    public val winningsAmount: BigDecimal
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): W2gWinningsFragmentArgs {
            // An absent winningsAmount key skips straight to the missing-argument throw at the
            // end.
            if (NavArgsHelper.hasArgument(bundle, "bundle", W2gWinningsFragmentArgs::class.java, "winningsAmount")) {
                if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java) || Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
                    // A key that is present but holds null still fails here, because the property
                    // is non-null.
                    return W2gWinningsFragmentArgs(bundle.get("winningsAmount") as BigDecimal? ?: throw IllegalArgumentException("Argument \"winningsAmount\" is marked as non-null but was passed a null value."))
                }
                throw UnsupportedOperationException(BigDecimal::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            throw IllegalArgumentException("Required argument \"winningsAmount\" is missing and does not have an android:defaultValue")
        }
    }
}
