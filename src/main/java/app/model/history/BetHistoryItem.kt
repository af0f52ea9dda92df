/*
 * Models the entries of a bet history list as a closed set of two variants, each carrying a string
 * id. Both variants define value equality by hand: a W2gForm matches another only when all six
 * fields match, and a Loading matches another with the same id. Each hashCode folds in exactly the
 * fields its equals compares, so equal items hash alike in sets, maps or list diffing.
 */
package app.model.history

import java.math.BigDecimal
import java.time.ZonedDateTime

sealed class BetHistoryItem {
    class W2gForm(
        val w2gFormId: Long,
        val betId: Long,
        override val id: String,
        val win: BigDecimal,
        val wager: BigDecimal,
        val dateTime: ZonedDateTime
    ) : BetHistoryItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is W2gForm) return false
            // Amounts use BigDecimal.equals, which also compares scale, so a win of 1.0 does not
            // equal a win of 1.00.
            val own = this.id == other.id &&
                this.w2gFormId == other.w2gFormId &&
                this.dateTime == other.dateTime &&
                this.betId == other.betId &&
                this.win == other.win &&
                this.wager == other.wager
            return own
        }

        /**
         * Same field order as equals, each step doing result = 31 * result + next field hash.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + w2gFormId.hashCode()
            result = 31 * result + dateTime.hashCode()
            result = 31 * result + betId.hashCode()
            result = 31 * result + win.hashCode()
            result = 31 * result + wager.hashCode()
            return result
        }

        override fun toString(): String {
            return "W2gForm(id=$id, w2gFormId=$w2gFormId, dateTime=$dateTime, betId=$betId, win=$win, wager=$wager)"
        }
    }

    class Loading(
        override val id: String
    ) : BetHistoryItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Loading) return false
            if (this.id != other.id) return false
            return true
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }

        override fun toString(): String {
            return "Loading(id=$id)"
        }
    }

    /**
     * Both variants supply this, so code holding any BetHistoryItem can read id without checking
     * the variant.
     */
    abstract val id: String
}
