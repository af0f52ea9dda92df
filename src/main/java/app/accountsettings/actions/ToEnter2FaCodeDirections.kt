/*
 * Navigation directions to the two-factor code screen, carrying a flow type, a success action and
 * a registration id. The login and password arguments are always written as null and showClose as
 * false, so callers cannot set them here. equals, hashCode and toString treat these three as the
 * same fixed values.
 */
package app.accountsettings.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.app.screens.auth.enter2faCode.FlowType
import com.pelvevan.app.screens.auth.enter2faCode.SuccessAction
import java.io.Serializable

public class ToEnter2FaCodeDirections(
    public val flowType: FlowType,
    public val successAction: SuccessAction,
    public val registrationId: Int,
) : NavDirections {
    public override val actionId: Int = R.id.toEnter2FaCode

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Each enum-like argument is stored as Parcelable when its class implements that
            // interface, otherwise as Serializable, which enums satisfy. A type with neither
            // interface makes every read of arguments throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(FlowType::class.java)) {
                result.putParcelable("flowType", this.flowType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FlowType::class.java)) {
                result.putSerializable("flowType", this.flowType as Serializable)
            } else {
                throw UnsupportedOperationException(FlowType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(SuccessAction::class.java)) {
                result.putParcelable("successAction", this.successAction as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SuccessAction::class.java)) {
                result.putSerializable("successAction", this.successAction as Serializable)
            } else {
                throw UnsupportedOperationException(SuccessAction::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Written explicitly, so the bundle contains these keys with null and false values
            // rather than lacking them.
            result.putString("login", null)
            result.putString("password", null)
            result.putBoolean("showClose", false)
            result.putInt("registrationId", this.registrationId)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ToEnter2FaCodeDirections

        if (flowType != other.flowType) return false
        if (successAction != other.successAction) return false
        if (registrationId != other.registrationId) return false

        return true
    }

    public override fun hashCode(): Int {
        // The fixed fields still take part in the hash: the nulls add 0 and false adds 1237. For
        // flowType hash 1, successAction hash 2 and registrationId 5, the steps give 33, 1023,
        // 31713, 983103, then 984340*31 = 30514540, then +5 = 30514545. Larger values wrap as Int.
        var result = flowType.hashCode()
        result = 31 * result + successAction.hashCode()
        result = 31 * result // login is always null
        result = 31 * result // password is always null
        result = 31 * result + false.hashCode() // showClose is always false
        result = 31 * result + registrationId
        return result
    }

    public override fun toString(): String {
        return "ToEnter2FaCode(flowType=$flowType, successAction=$successAction, login=null," +
                " password=null, showClose=false, registrationId=$registrationId)"
    }
}
