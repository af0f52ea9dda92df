package auth

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.auth.bottomsheet.AuthBottomSheetFragment
import app.auth.bottomsheet.PinFlowNavigator.PinDestination
import com.pelvevan.app.screens.pin.PinFragment

/**
 * Opens the auth sheet at the first screen of one task and runs the caller's onCompleted once
 * that task is done in it; closing the sheet before then runs nothing.
 */
object AuthBottomSheet {

    /** The task and the sheet's start screen for it. */
    enum class Kind(val destination: PinDestination) {
        /** A new PIN, entered and confirmed; done once it is stored. */
        CONFIRM_PIN(PinDestination.CreatePinDestination),
    }

    fun show(fragmentManager: FragmentManager, kind: Kind, onCompleted: () -> Unit): AuthBottomSheetFragment {
        val sheet = AuthBottomSheetFragment.show(fragmentManager, kind.destination, AuthDestination.DefaultDestination)
        fragmentManager.registerFragmentLifecycleCallbacks(CompletionWatcher(fragmentManager, sheet, onCompleted), true)
        return sheet
    }

    /** Watches the sheet's PIN screen until its PIN is stored or the sheet goes away. */
    private class CompletionWatcher(
        private val fragmentManager: FragmentManager,
        private val sheet: AuthBottomSheetFragment,
        private val onCompleted: () -> Unit,
    ) : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            if (f !is PinFragment || f.parentFragment?.parentFragment !== sheet) return
            f.viewModel.biometricPinSaved.observe(f.viewLifecycleOwner) { saved ->
                if (saved) {
                    fragmentManager.unregisterFragmentLifecycleCallbacks(this)
                    onCompleted()
                }
            }
        }

        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            if (f === sheet) fragmentManager.unregisterFragmentLifecycleCallbacks(this)
        }
    }
}
