/*
 * Shows each question as a row with a label and a radio group built from its possible answers.
 * onCreateViewHolder inflates the row layout and gives every holder the same answer handler.
 * onBindViewHolder fills the row, and each answer button gets an AnswerClickListener that reports
 * the question id and answer key to that handler. AnswersDiffCallback decides which rows change
 * when a new list is submitted.
 */
package kba

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.account2.KbaQuestionsItem
import app.clicks.debounceClicks as debounce
import app.ui2.getDimensionPixelSize2
import app.ui2.itemContext
import com.pelvevan.app.R
import com.pelvevan.app.common.views.AppRadioButton
import app.ui.binding.RadioGroupBinding

class KbaAnswersAdapter(
    private val onAnswerClick: AnswerSelectionHandler
) : ListAdapter<KbaQuestionsItem, ViewHolder>(
    AnswersDiffCallback()
) {

    class AnswerViewHolder(
        val binding: RadioGroupBinding,
        internal val onClick: AnswerSelectionHandler
    ) : ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Every holder made by onCreateViewHolder is an AnswerViewHolder; any other holder is left
         * untouched.
         */
        if (holder is AnswerViewHolder) {
            val item = getItem(position)
            holder.binding(item)
        } else Unit
    }

    private fun AnswerViewHolder.binding(item: KbaQuestionsItem) {
        binding.run {
            radioLabelText.text = item.question
            // Rows are recycled, so buttons left from the question shown here before are cleared
            // first; without this, answers from several questions would pile up in one group.
            radioGroup.removeAllViews()
            item.possibleAnswers.forEach { entry ->
                val radioButton = AppRadioButton(itemContext()).apply {
                    text = entry.value
                    val onClickListener = AnswerClickListener(
                        this@binding,
                        item,
                        entry,
                        this@apply
                    )
                    // The listener goes through debounceClicks with a 600 ms value instead of
                    // being set directly on the button.
                    debounce(600L, onClickListener)
                    buttonTintList = context.getColorStateList(R.color.radio_button_tint)
                    val leftPadding =
                        context.getDimensionPixelSize2(R.dimen.default_half_margin)
                    // Only the left edge is padded, by half the default margin, to space the label
                    // from the button.
                    setPadding(leftPadding, 0, 0, 0)
                    setTextColor(context.getColor(R.color.colorPrimary))
                }
                radioGroup.addView(radioButton)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedRadioGroupView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_radio_group, parent, false)
        return AnswerViewHolder(
            RadioGroupBinding.bind(inflatedRadioGroupView),
            onAnswerClick
        )
    }

}
