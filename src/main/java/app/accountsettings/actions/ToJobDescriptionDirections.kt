/*
 * Navigation directions to the job description screen, carrying a single
 * JobDescriptionStrategyType under the argument key "STRATEGY". Equality, hash and text form
 * depend only on that value.
 */
package app.accountsettings.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.domain.models.JobDescriptionStrategyType
import java.io.Serializable

public class ToJobDescriptionDirections(
    public val STRATEGY: JobDescriptionStrategyType,
) : NavDirections {
    public override val actionId: Int = R.id.toJobDescription

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is preferred over Serializable. A strategy type that is neither makes
            // every read of arguments throw UnsupportedOperationException. The failure therefore
            // appears when the bundle is read, not when the object is built.
            if (Parcelable::class.java.isAssignableFrom(JobDescriptionStrategyType::class.java)) {
                result.putParcelable("STRATEGY", this.STRATEGY as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(JobDescriptionStrategyType::class.java)) {
                result.putSerializable("STRATEGY", this.STRATEGY as Serializable)
            } else {
                throw UnsupportedOperationException(JobDescriptionStrategyType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ToJobDescriptionDirections

        if (STRATEGY != other.STRATEGY) return false

        return true
    }

    public override fun hashCode(): Int {
        // The hash is exactly the strategy's own hash, so directions with equal strategies always
        // hash alike.
        var result = STRATEGY.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ToJobDescription(STRATEGY=$STRATEGY)"
    }
}
