/*
 * Navigation action to the Smart-ID destination that carries a FlowMode.Login under the key
 * "mode"; equals compares only that mode.
 */
package app.auth.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.app.screens.auth.multiselect.login.FlowMode
import java.io.Serializable

class SmartIdDirection(
    val mode: FlowMode.Login
) : NavDirections {

  override val actionId: Int
    get() = R.id.to_smartid

  /**
   * The decision uses the FlowMode base class and then casts the given mode. A FlowMode that is
   * neither Parcelable nor Serializable makes every read of arguments throw.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
        result.putParcelable("mode", mode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
        result.putSerializable("mode", mode as Serializable)
      } else {
        throw UnsupportedOperationException(
            "${FlowMode::class.java.name} must implement Parcelable or Serializable or must be an Enum."
        )
      }

      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SmartIdDirection) return false
    if (mode != other.mode) return false

    return true
  }

  /**
   * A constant shared by all instances, so equal directions always hash alike.
   */
  override fun hashCode(): Int {
    val _hash = -1051751333
    return _hash
  }

  override fun toString(): String =
      "ToSmartid(" +
          "mode=" +
          mode +
          ")"
}
