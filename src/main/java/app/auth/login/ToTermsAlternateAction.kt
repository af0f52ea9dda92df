package app.auth.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.domain.models.auth.TermsMode
import java.io.Serializable

/**
 * The same terms direction as ToTermsAction, with the same action id, keys, hash scheme and
 * toString text. As a distinct data class, it never equals a ToTermsAction.
 */
data class ToTermsAlternateAction(val mode: TermsMode.Dialog.Close) : NavDirections {
    override val actionId: Int
        get() = R.id.to_terms
    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                // Parcelable is tried before Serializable, so a TermsMode that implements both is
                // stored as a Parcelable.
                Parcelable::class.java.isAssignableFrom(TermsMode::class.java) -> {
                    putParcelable("mode", mode as Parcelable)
                }

                Serializable::class.java.isAssignableFrom(TermsMode::class.java) -> {
                    putSerializable("mode", mode as Serializable)
                }

                else -> throw UnsupportedOperationException(
                    TermsMode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            // The matching hashCode is mode's hash times 31 plus 1231, the JVM hash of true. For
            // example, a mode hash of 2 gives 62 + 1231 = 1293.
            putBoolean("showBack", true)
        }

    // showBack is always true
    override fun hashCode(): Int = mode.hashCode() * 31 + true.hashCode()

    override fun toString(): String = "ToTerms(mode=$mode, showBack=true)"
}
