/*
 * Navigation to the secure PIN destination, carrying a PinViewState.Create under the key
 * "viewState".
 */
package login

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.pelvevan.app.R
import com.pelvevan.app.screens.pin.PinViewState
import java.io.Serializable

public data class ToPinFragment(
  public val viewState: PinViewState.Create
) : NavDirections {
  override val actionId: Int get() = R.id.to_secure_pin

  override val arguments: Bundle get() {
    val result = Bundle()
    // The check uses the parent class PinViewState, not PinViewState.Create. The Create value is
    // therefore stored according to what the parent implements, and the getter throws if the
    // parent is neither Parcelable nor Serializable.
    if (Parcelable::class.java.isAssignableFrom(PinViewState::class.java)) {
      result.putParcelable("viewState", this.viewState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PinViewState::class.java)) {
      result.putSerializable("viewState", this.viewState as Serializable)
    } else {
      throw UnsupportedOperationException(PinViewState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
