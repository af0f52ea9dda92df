/*
 * Navigation action to the registration-unsuccessful destination, carrying one required AppError.
 * Construction rejects null. arguments packs the error into a fresh Bundle as Parcelable or
 * Serializable, judged by the declared AppError class. Equality and hashing depend only on the
 * error.
 */
package app.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.domain.models.AppError
import java.io.Serializable

class ToRegistrationUnsuccessful(
    // error is a required argument, so construction throws when it is null
    private val error: AppError?
) : NavDirections {

    init {
        error!!
    }

    override val actionId: Int
        get() = R.id.to_registration_unsuccessful

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type implementing both is stored with
            // putParcelable.
            if (Parcelable::class.java.isAssignableFrom(AppError::class.java)) {
                result.putParcelable("error", this.error as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AppError::class.java)) {
                result.putSerializable("error", this.error as Serializable)
            } else {
                throw UnsupportedOperationException(AppError::class.java.name + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToRegistrationUnsuccessful) return false
        val otherArgs = other as ToRegistrationUnsuccessful?
        if (if (this.error != null) this.error != otherArgs!!.error else otherArgs!!.error != null) return false
        return true
    }

    override fun hashCode(): Int {
        // The init check guarantees a non-null error, so this never throws.
        return this.error!!.hashCode()
    }

    override fun toString(): String {
        return ("ToRegistrationUnsuccessful(error="
                + this.error) + ")"
    }
}
