/*
 * Navigation action to the terms destination in dialog mode. It always adds showBack as true.
 * arguments writes the mode into a fresh Bundle, picking Parcelable or Serializable storage from
 * TermsMode rather than TermsMode.Dialog. If neither interface applies, reading arguments throws.
 * equals and hashCode depend on the mode only.
 */
package app.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.domain.models.auth.TermsMode
import java.io.Serializable

/**
 * Only a Dialog mode is accepted, but the storage checks test TermsMode, so the parent
 * type decides Parcelable or Serializable.
 */
class ToTerms(val mode: TermsMode.Dialog) : NavDirections {

    override val actionId: Int
        get() = R.id.to_terms

    override val arguments: Bundle
        get() {
            val result: Bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TermsMode::class.java)) {
                result.putParcelable("mode", mode as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(TermsMode::class.java))
                    throw UnsupportedOperationException(TermsMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                result.putSerializable("mode", mode as Serializable)
            }
            // showBack is fixed, so it never affects equality.
            result.putBoolean("showBack", true)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToTerms) return false
        val otherArgs = other as ToTerms
        // Mode is non-nullable here, so a plain comparison is enough.
        if (this.mode != otherArgs.mode) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.mode.hashCode()
        // 31 times the mode's hash plus the constant flag's hash keeps equal modes hashing
        // equally.
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String {
        // The flag is printed as a literal true, matching what arguments writes.
        return ("ToTerms(mode=" + this.mode) + ", showBack=" + true + ')'
    }
}
