/*
 * Wraps a list of answers. Equals and hashCode delegate to the list, so two wrappers match only
 * when they hold the same answers in the same order.
 */
package app.account2

class KbaAnswers(
    val kbaAnswers: ArrayList<KbaAnswersItem>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KbaAnswers) return false

        if (kbaAnswers != other.kbaAnswers) return false

        return true
    }

    override fun hashCode(): Int {
        return kbaAnswers.hashCode()
    }

    override fun toString(): String {
        return "KbaAnswers(kbaAnswers=$kbaAnswers)"
    }
}
