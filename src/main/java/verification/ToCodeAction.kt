/*
 * Describes a navigation action to the code screen that carries a mode, a flow, optional data, a
 * code and an optional token. On each read, arguments packs these into a new Bundle under fixed
 * keys, choosing Parcelable or Serializable storage by checking each field's declared class.
 * actionId supplies the fixed action id. equals, hashCode and toString all cover the same five
 * fields, so two actions with equal arguments compare equal.
 */
package verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.screens.auth.multiselect.login.CodeMode
import com.pelvevan.app.screens.auth.multiselect.login.FlowMode
import com.pelvevan.domain.models.auth.DokobitReceivePin
import java.io.Serializable

class ToCodeAction(
    val mode: CodeMode,
    val flow: FlowMode,
    val data: DokobitReceivePin?,
    val code: String,
    val token: String?
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        // The check is on the declared class, not the runtime object, so every instance takes the
        // same branch. A type that is neither Parcelable nor Serializable throws
        // UnsupportedOperationException when arguments is read, not when the action is built.
        if (Parcelable::class.java.isAssignableFrom(CodeMode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(CodeMode::class.java)) {
                throw UnsupportedOperationException(CodeMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Java enums are Serializable, so an enum mode is stored through this branch.
            result.putSerializable("mode", this.mode as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.putParcelable("flow", this.flow as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                throw UnsupportedOperationException(FlowMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("flow", this.flow as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(DokobitReceivePin::class.java)) {
            // data may be null; the nullable cast stores a null entry under the key instead of
            // failing.
            result.putParcelable("data", this.data as Parcelable?)
        } else {
            if (!Serializable::class.java.isAssignableFrom(DokobitReceivePin::class.java)) {
                throw UnsupportedOperationException(DokobitReceivePin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("data", this.data as Serializable?)
        }
        // The receiving screen must read these exact keys, and token may be stored as null.
        result.putString("code", this.code)
        result.putString("token", this.token)
        return result
    }
    override val actionId: Int get() {
        return 2131363519
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ToCodeAction) {
            return false
        } else {
            if (this.mode != other.mode) {
                return false
            } else if (this.flow != other.flow) {
                return false
            } else if (this.data != other.data) {
                return false
            } else if (this.code != other.code) {
                return false
            } else if (this.token != other.token) {
                return false
            } else {
                return true
            }
        }
    }
    override fun hashCode(): Int {
        var result = this.mode.hashCode()
        result = 31 * result + this.flow.hashCode()
        // A null field adds 0, which matches equals, where two null data or token values count as
        // equal.
        result = 31 * result + (this.data?.hashCode() ?: 0)
        result = 31 * result + this.code.hashCode()
        result = 31 * result + (this.token?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        // The text is labelled ToCodeFragment rather than with the class name.
        return "ToCodeFragment(mode=${this.mode}, flow=${this.flow}, data=${this.data}, code=${this.code}, token=${this.token})"
    }
}
