/*
 * A navigation direction to the terms destination that carries a TermsMode.Dialog.Close under
 * "mode" plus a showBack flag. As with the PIN directions, the put method depends on whether the
 * TermsMode class is Parcelable or Serializable, and the getter throws if it is neither.
 */
package app.auth.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.domain.models.auth.TermsMode
import java.io.Serializable

data class ToTermsAction(val mode: TermsMode.Dialog.Close) : NavDirections {
    override val actionId: Int
        get() = R.id.to_terms
    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                Parcelable::class.java.isAssignableFrom(TermsMode::class.java) -> {
                    putParcelable("mode", mode as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(TermsMode::class.java) -> {
                    putSerializable("mode", mode as Serializable)
                }
                else -> throw UnsupportedOperationException(
                    TermsMode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // showBack is not a constructor property, so the generated equals compares only mode.
            // The same constant true is folded into hashCode and written into toString.
            putBoolean("showBack", true)
        }

    // showBack is always true
    override fun hashCode(): Int = mode.hashCode() * 31 + true.hashCode()

    override fun toString(): String = "ToTerms(mode=$mode, showBack=true)"
}
