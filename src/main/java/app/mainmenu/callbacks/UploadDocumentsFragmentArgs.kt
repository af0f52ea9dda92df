package app.mainmenu.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs
import app.enablebiometric.NavArgsHelper

data class UploadDocumentsFragmentArgs(
    val showNavigation: Boolean = false,
) : NavArgs {

    companion object {

        /**
         * A helper method to load class args from bundle into an object.
         * @param bundle - the object where the arguments are stored
         * @return an instance of the args class with the appropriately parsed. arguments
         */

        @JvmStatic
        fun fromBundle(bundle: Bundle): UploadDocumentsFragmentArgs {
            // A missing showNavigation argument falls back to false, the same as the constructor
            // default.
            val __showNavigation =
                if (NavArgsHelper.hasArgument(bundle, "bundle", UploadDocumentsFragmentArgs::class.java, "showNavigation"))
                    bundle.getBoolean("showNavigation")
                else
                    false
            return UploadDocumentsFragmentArgs(__showNavigation)
        }
    }
}
