/*
 * A navigation direction to the create-PIN destination that carries a PinViewState.Create under
 * the "viewState" key. The arguments bundle is built again on every read. The put method is chosen
 * by checking the PinViewState class, not the runtime value.
 */
package app.auth.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.app.screens.pin.PinViewState
import java.io.Serializable

data class ToCreatePinAction(val viewState: PinViewState.Create) : NavDirections {
    override val actionId: Int
        get() = R.id.to_create_pin
    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                // Parcelable is checked first, so a type that implements both interfaces goes
                // through putParcelable. If neither matches, reading arguments throws.
                Parcelable::class.java.isAssignableFrom(PinViewState::class.java) -> {
                    putParcelable("viewState", viewState as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(PinViewState::class.java) -> {
                    putSerializable("viewState", viewState as Serializable)
                }
                else -> throw UnsupportedOperationException(
                    PinViewState::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override fun toString(): String = "ToCreatePin(viewState=$viewState)"
}
