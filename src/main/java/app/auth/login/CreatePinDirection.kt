/*
 * Navigation action to the create-PIN destination that carries a PinViewState.Create. The
 * arguments getter packs that state into a new Bundle under the key "viewState", and equals
 * compares only that state.
 */
package app.auth.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.app.screens.pin.PinViewState
import java.io.Serializable

class CreatePinDirection(
    val viewState: PinViewState.Create
) : NavDirections {

  override val actionId: Int
    get() = R.id.to_create_pin

  /**
   * The choice between Parcelable and Serializable is made on the declared PinViewState class, not
   * on the instance's runtime subclass, and the instance is then cast. If PinViewState implements
   * neither, every read of arguments throws UnsupportedOperationException.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PinViewState::class.java)) {
        result.putParcelable("viewState", viewState as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PinViewState::class.java)) {
        result.putSerializable("viewState", viewState as Serializable)
      } else {
        throw UnsupportedOperationException(
            "${PinViewState::class.java.name} must implement Parcelable or Serializable or must be an Enum."
        )
      }

      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreatePinDirection) return false
    if (viewState != other.viewState) return false

    return true
  }

  /**
   * Every instance returns the same fixed value whatever viewState holds, so objects that equals
   * treats as equal always share a hash.
   */
  override fun hashCode(): Int {
    val _hash = -27513595
    return _hash
  }

  override fun toString(): String =
      "ToCreatePin(" +
          "viewState=" +
          viewState +
          ")"
}
