/*
 * Wraps the list of questions. Equals and hashCode delegate to the list, so question order takes
 * part in comparison.
 */
package app.account2

class KbaQuestions(
    val questions: ArrayList<KbaQuestionsItem>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KbaQuestions) return false

        if (questions != other.questions) return false

        return true
    }

    override fun hashCode(): Int {
        return questions.hashCode()
    }

    override fun toString(): String {
        return "KbaQuestions(questions=$questions)"
    }
}
