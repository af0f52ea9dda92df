/*
 * Navigation directions for the create-PIN action. They carry a Create view state and pack it into
 * the argument Bundle under "viewState", the key PinFragmentArgs.fromBundle reads back.
 */
package app.pin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.app.screens.pin.PinViewState
import java.io.Serializable

data class ToCreatePin(
  val viewState: PinViewState.Create
) : NavDirections {
  override val actionId: Int = R.id.toCreatePinAction

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable. A fresh Bundle is built on each read of
        // arguments, and a type that is neither throws.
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
