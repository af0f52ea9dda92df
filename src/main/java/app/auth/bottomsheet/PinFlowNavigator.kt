package app.auth.bottomsheet

import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import auth.AuthDestination
import kotlinx.parcelize.Parcelize

/**
 * Implemented by the activity that hosts the auth flow (log-in, PIN, registration, terms and the
 * other screens of the auth bottom sheet). [navigate] opens the sheet at a start destination.
 */
interface PinFlowNavigator {

    fun openFlow(
        fragmentManager: FragmentManager,
        mode: PinDestination,
        authDestination: AuthDestination
    ): DialogFragment

    fun openTermsFlow(
        mode: PinDestination.TermsDestination,
        authDestination: AuthDestination
    ): DialogFragment

    fun navigate(
        fragmentManager: FragmentManager,
        destination: PinDestination,
        authDestination: AuthDestination = AuthDestination.DefaultDestination
    ): DialogFragment = openFlow(fragmentManager, destination, authDestination)

    /** A screen or sheet of the auth flow. */
    interface FlowDestination

    /** The start screen of the auth sheet; each sheet maps it to a navigation destination. */
    sealed class PinDestination : Parcelable {
        @Parcelize
        data class LimitDestination(val limits: List<Parcelable>) : PinDestination()

        @Parcelize
        data class PasswordResetDestination(val code: String, val isItsmePasswordReset: Boolean) : PinDestination()

        @Parcelize
        object TermsDestination : PinDestination()

        @Parcelize
        object SupportDestination : PinDestination()

        @Parcelize
        object LiveSupportDestination : PinDestination()

        @Parcelize
        object CreatePinDestination : PinDestination()

        @Parcelize
        object LockDestination : PinDestination()

        @Parcelize
        object LoginDestination : PinDestination()

        @Parcelize
        object RegisterDestination : PinDestination()

        @Parcelize
        object RegisterSelectionDestination : PinDestination()

        @Parcelize
        object ForgotPasswordDestination : PinDestination()

        @Parcelize
        object VerificationDestination : PinDestination()

        @Parcelize
        object RealityCheckDestination : PinDestination()
    }
}
