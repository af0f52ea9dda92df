/*
 * Navigation directions to the pin screen that put the Create view state into a bundle under
 * "viewState" for a fixed action id.
 */
package app.registration.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.screens.pin.PinViewState
import java.io.Serializable

class ToPinFragment(private val viewState: PinViewState.Create) : NavDirections {
    public override val actionId: Int
        get() = 2131363559
    public override val arguments: Bundle
        get() {
            val result: Bundle = Bundle()
            // The check is on PinViewState, not the Create subtype, so every instance takes the
            // same branch, and if neither interface matches, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(PinViewState::class.java)) {
                result.putParcelable("viewState", viewState as Parcelable)
            } else if(Serializable::class.java.isAssignableFrom(PinViewState::class.java)) {
                result.putSerializable("viewState", viewState as Serializable)
            } else {
                throw UnsupportedOperationException(PinViewState::class.java.getName()
                + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }
        val otherObj = other as ToPinFragment
        if (viewState != otherObj.viewState) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // The hash is a constant that ignores viewState. It stays consistent with equals, because
        // equal objects always get the same value.
        return -27513595
    }

    public override fun toString(): String {
        return "ToPinFragment(viewState=" + viewState + ")"
    }
}
