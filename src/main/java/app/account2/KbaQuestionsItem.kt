/*
 * A question with its id and a map from answer id to answer text, compared by all three values.
 */
package app.account2

class KbaQuestionsItem(
    val questionId: Int,
    val question: String,
    val possibleAnswers: Map<Int, String>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KbaQuestionsItem) return false

        if (questionId != other.questionId) return false
        if (question != other.question) return false
        if (possibleAnswers != other.possibleAnswers) return false

        return true
    }

    /**
     * Map equality ignores entry order, so the same answers inserted in a different order still
     * give equal items and equal hashes.
     */
    override fun hashCode(): Int {
        var result = questionId
        result = 31 * result + question.hashCode()
        result = 31 * result + possibleAnswers.hashCode()
        return result
    }

    override fun toString(): String {
        return "KbaQuestionsItem(questionId=$questionId," +
                " question=$question, possibleAnswers=$possibleAnswers)"
    }
}
