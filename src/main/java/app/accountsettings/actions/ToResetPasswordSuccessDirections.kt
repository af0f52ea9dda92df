/*
 * Navigation directions to the reset-password success screen, carrying the email address and the
 * ChangePasswordFlow. The email goes into the bundle as a plain string and the flow as Parcelable
 * or Serializable. equals and hashCode compare both values, email first.
 */
package app.accountsettings.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.domain.models.ChangePasswordFlow
import java.io.Serializable

public class ToResetPasswordSuccessDirections(
    public val email: String,
    public val flow: ChangePasswordFlow,
) : NavDirections {
    public override val actionId: Int = R.id.toResetPasswordSuccess

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("email", this.email)
            // If ChangePasswordFlow implements neither interface, the getter throws after the
            // email has already been put. The partly filled bundle is discarded, so a read of
            // arguments never returns it.
            if (Parcelable::class.java.isAssignableFrom(ChangePasswordFlow::class.java)) {
                result.putParcelable("flow", this.flow as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChangePasswordFlow::class.java)) {
                result.putSerializable("flow", this.flow as Serializable)
            } else {
                throw UnsupportedOperationException(ChangePasswordFlow::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ToResetPasswordSuccessDirections

        if (email != other.email) return false
        if (flow != other.flow) return false

        return true
    }

    public override fun hashCode(): Int {
        // For email hash e and flow hash f the result is 31*e+f, with Int overflow wrapping. For
        // example, e=2 and f=3 give 65.
        var result = email.hashCode()
        result = 31 * result + flow.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ToResetPasswordSuccess(email=$email, flow=$flow)"
    }
}
