package app.auth.bottomsheet

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import auth.AuthDestination

/**
 * A sheet that hosts the PIN entry. The lobby opens one for a PIN request only when none is open.
 */
interface PinEntryHost {

    /** The PIN screen that the host opens at. */
    enum class PinScreen { ENTER_PIN }

    companion object {
        /** Opens the auth sheet at its PIN lock screen. */
        fun show(fragmentManager: FragmentManager, pinScreen: PinScreen): DialogFragment =
            AuthBottomSheetFragment.show(
                fragmentManager,
                PinFlowNavigator.PinDestination.LockDestination,
                AuthDestination.DefaultDestination
            )
    }
}
