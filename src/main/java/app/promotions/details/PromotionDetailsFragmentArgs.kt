/*
 * Navigation arguments for the promotion details screen, holding one required, non-null slug
 * string that is read from a Bundle.
 */
package app.promotions.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class PromotionDetailsFragmentArgs(
    val slug: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromotionDetailsFragmentArgs {
            bundle.classLoader = PromotionDetailsFragmentArgs::class.java.classLoader
            // A missing key and a key mapped to null both throw IllegalArgumentException, each
            // with its own message.
            if (!bundle.containsKey("slug")) {
                throw IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue")
            }
            return PromotionDetailsFragmentArgs(bundle.getString("slug") ?: throw IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value."))
        }
    }

}
