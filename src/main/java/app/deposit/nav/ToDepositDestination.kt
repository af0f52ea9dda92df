/*
 * Navigation directions to the deposit graph that carry one Boolean argument, showQuickDeposit,
 * which defaults to false. Each read of arguments builds a new Bundle.
 */
package app.deposit.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvevan.app.R

class ToDepositDestination @JvmOverloads constructor(public val showQuickDeposit: Boolean = false) :
    NavDirections {
    val destinationId: Int = R.id.deposit_graph

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("showQuickDeposit", this.showQuickDeposit)
            return result
        }

    /**
     * The action id is the deposit graph's own id, so navigating with this object goes straight to
     * that graph.
     */
    override val actionId: Int get() = this.destinationId

    /**
     * Equality and hashCode depend only on showQuickDeposit, so two instances with the same flag
     * are interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ToDepositDestination) {
            return false
        } else if (this.showQuickDeposit != other.showQuickDeposit) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return showQuickDeposit.hashCode()
    }

    override fun toString(): String {
        return "ToDepositFragment(showQuickDeposit=$showQuickDeposit)"
    }
}
