/*
 * Tells the list adapter how to diff question rows: two rows are the same entry when their
 * question ids match, and unchanged only when possibleAnswers and whole-item equality both hold.
 */
package kba

import androidx.recyclerview.widget.DiffUtil
import app.account2.KbaQuestionsItem

internal class AnswersDiffCallback : DiffUtil.ItemCallback<KbaQuestionsItem>() {

    override fun areContentsTheSame(
        oldItem: KbaQuestionsItem,
        newItem: KbaQuestionsItem
    ): Boolean {
        val possibleAnswersAreEqual =
            oldItem.possibleAnswers == newItem.possibleAnswers
        val areEqual = oldItem == newItem
        return possibleAnswersAreEqual && areEqual
    }

    override fun areItemsTheSame(oldItem: KbaQuestionsItem, newItem: KbaQuestionsItem): Boolean =
        oldItem.questionId == newItem.questionId
}
