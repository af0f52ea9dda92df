/*
 * Reads the deposit screen's arguments from a Bundle, yielding showQuickDeposit, which falls back
 * to false when the key is absent.
 */
package app.coroutines.deposit

import android.os.Bundle
import androidx.navigation.NavArgs

data class DepositFragmentArgs(
    val showQuickDeposit: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepositFragmentArgs {
            // The class loader is set before any read so the Bundle unpacks its contents with this
            // class's loader.
            bundle.classLoader = DepositFragmentArgs::class.java.classLoader
            val __showQuickDeposit : Boolean
            if (bundle.containsKey("showQuickDeposit")) {
                __showQuickDeposit = bundle.getBoolean("showQuickDeposit")
            } else {
                __showQuickDeposit = false
            }
            return DepositFragmentArgs(__showQuickDeposit)
        }
    }
}
