package app.auth.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.app.screens.pin.PinViewState
import java.io.Serializable

/**
 * The same create-PIN direction as ToCreatePinAction, with the same action id and key. Because it
 * is a separate data class, an instance never equals a ToCreatePinAction, even when both hold the
 * same viewState.
 */
data class ToCreatePinAlternateAction(val viewState: PinViewState.Create) : NavDirections {
    override val actionId: Int
        get() = R.id.to_create_pin
    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                // The check runs on each arguments read. When it fails, the getter throws
                // UnsupportedOperationException rather than returning a bundle.
                Parcelable::class.java.isAssignableFrom(PinViewState::class.java) -> {
                    putParcelable("viewState", viewState as Parcelable)
                }

                Serializable::class.java.isAssignableFrom(PinViewState::class.java) -> {
                    putSerializable("viewState", viewState as Serializable)
                }

                else -> throw UnsupportedOperationException(
                    PinViewState::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
        }

    /**
     * The ToCreatePin prefix is shared, so log output cannot tell this class apart from
     * ToCreatePinAction.
     */
    override fun toString(): String = "ToCreatePin(viewState=$viewState)"
}
