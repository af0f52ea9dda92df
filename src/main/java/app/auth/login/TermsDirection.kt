/*
 * Navigation action to the terms destination. It carries a TermsMode.Dialog.Close under "mode" and
 * a showBack flag that is always true. Because showBack never varies, equals compares only the
 * mode.
 */
package app.auth.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.domain.models.auth.TermsMode
import java.io.Serializable

class TermsDirection(
    val mode: TermsMode.Dialog.Close
) : NavDirections {

  override val actionId: Int
    get() = R.id.to_terms

  /**
   * The serialization choice is made on the TermsMode base class and the instance is cast. If
   * neither interface applies, reading arguments throws before showBack is ever added.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(TermsMode::class.java)) {
        result.putParcelable("mode", mode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TermsMode::class.java)) {
        result.putSerializable("mode", mode as Serializable)
      } else {
        throw UnsupportedOperationException(
            "${TermsMode::class.java.name} must implement Parcelable or Serializable or must be an Enum."
        )
      }

      result.putBoolean("showBack", true)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TermsDirection) return false
    if (mode != other.mode) return false

    return true
  }

  /**
   * Combines the hash of the fixed showBack value with a constant, so every instance hashes alike,
   * in line with equals.
   */
  override fun hashCode(): Int {
    val _hash = true.hashCode() + 1324141727
    return _hash
  }

  override fun toString(): String =
      "ToTerms(" +
          "mode=" +
          mode +
          ", showBack=true" +
          ")"
}
