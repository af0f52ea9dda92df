/*
 * Handles a tap on one answer button: it builds a KbaAnswersItem from the question id and the
 * answer's map key, passes it to the holder's onClick handler, then checks that button.
 */
package kba

import android.view.View
import app.account2.KbaAnswersItem
import app.account2.KbaQuestionsItem
import com.pelvevan.app.common.views.AppRadioButton

class AnswerClickListener(
    private val holder: KbaAnswersAdapter.AnswerViewHolder,
    private val item: KbaQuestionsItem,
    private val entry: Map.Entry<Int, String>,
    private val radioButton: AppRadioButton
) : (View) -> Unit {
    override fun invoke(view: View) {
        val kbaAnswersItem = KbaAnswersItem(item.questionId, entry.key)
        holder.onClick.invoke(kbaAnswersItem)
        radioButton.isChecked = true
    }
}
