/*
 * A row holder for one limit that keeps the inflated binding and the confirm and decline
 * callbacks, which the click handlers read back from it. Instances come only from create, because
 * the constructor is private.
 */
package app.valdelor.ui

import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HeaderItemBinding
import app.ui2.buildSpannable
import app.ui2.getColor
import app.ui2.getLayoutInflater
import app.ui2.itemContext
import app.ui2.setSpanAround
import com.pelvevan.app.R

class LimitViewHolder private constructor(
    val binding: HeaderItemBinding,
    val onConfirm: ConfirmLimitFunction,
    val onDecline: DeclineLimitFunction,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(
            parent: ViewGroup,
            onLimitConfirmed: ConfirmLimitFunction,
            onLimitDeclined: DeclineLimitFunction,
        ): LimitViewHolder {
            // attachToRoot is false because RecyclerView adds the row view itself, while passing
            // parent still lets the layout params resolve.
            val binding = HeaderItemBinding.inflate(parent.context.getLayoutInflater(), parent, false)
            return LimitViewHolder(binding, onLimitConfirmed, onLimitDeclined)
        }
    }

    // Builds "label: text" with the text part colored.
    fun buildLabeledText(label: String, text: String) =
        "$label: $text".buildSpannable { setSpanAround(ForegroundColorSpan(itemContext().getColor(R.color.gray_text)), text) }
}
