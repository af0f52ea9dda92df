/*
 * Pairs a question id with the chosen answer id, compared by both values.
 */
package app.account2

class KbaAnswersItem(
    val questionId: Int,
    var selectedAnswerId: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KbaAnswersItem) return false

        if (questionId != other.questionId) return false
        if (selectedAnswerId != other.selectedAnswerId) return false

        return true
    }

    /**
     * For questionId 2 and selectedAnswerId 5 the hash is 31 * 2 + 5 = 67. Because
     * selectedAnswerId is a var, changing it alters the hash.
     */
    override fun hashCode(): Int {
        var result = questionId
        result = 31 * result + selectedAnswerId
        return result
    }

    override fun toString(): String {
        return "KbaAnswersItem(questionId=$questionId, selectedAnswerId=$selectedAnswerId)"
    }
}
