/*
 * Builds a collapsible play-limits section entirely in code: a title that opens and closes a
 * vertical content column holding a stats block, a status icon, a new-limit line, reason and
 * period pickers, a text input and two buttons. setContent stores the section and sets the title,
 * input hint, input type and which pickers and buttons are visible. The stored section then routes
 * each input change, picker tap and confirm tap to the matching SyriNoListener callback. The
 * screen pushes figures and states back in through the setters, and the amount setters pass
 * straight on to the stats block.
 */
package com.pelvevan.app.screens.mainmenu.main.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.model.ExclusionPeriod
import com.pelvevan.app.R
import java.math.BigDecimal

/**
 * One section of the play-limits screen (deposit limit, loss limit, temporary or definitive
 * exclusion). The screen tells it which [PlayLimitSection] it shows and hands the player's input
 * on to its [SyriNoListener].
 */
class SyriNoSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val contentView = LinearLayout(context).apply { orientation = VERTICAL }
    private val statsView = SyriNoStatsView(context)
    private val statusView = ImageView(context)
    private val limitView = TextView(context)
    private val reasonView = TextView(context)
    private val periodView = TextView(context)
    private val inputView = EditText(context)
    private val increaseButton = Button(context)
    private val confirmButton = Button(context)

    /** What [statsView] holds, as the screen reads it. */
    val binding = Binding(statsView)

    /**
     * Wraps the same statsView instance, so code holding the binding works on the view that this
     * section shows.
     */
    class Binding(val statsView: SyriNoStatsView)

    /**
     * Stays null until setContent runs. The handlers read it at event time, so until then input
     * changes and confirm taps reach no callback, and a reason tap goes to
     * onReasonPickerRequested.
     */
    private var section: PlayLimitSection? = null
    /** Takes the player's input; the section's input watchers hand it their fields' text. */
    @set:JvmName("assignListener")
    var listener: SyriNoListener? = null
        /**
         * The setter is private and renamed on the JVM, so its generated name cannot clash with
         * the setListener function below, which is the public way to assign.
         */
        private set

    /** Whether the section's content is shown; the title opens and closes it. */
    var isOpen: Boolean = false
        /**
         * Only open and close change this, and each keeps it in step with contentView's
         * visibility.
         */
        private set

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(contentView)
        // The order of this list is the top-to-bottom order of the content column.
        listOf(statsView, statusView, limitView, reasonView, periodView, inputView, increaseButton, confirmButton)
            .forEach(contentView::addView)
        // Content starts hidden, which matches isOpen starting false.
        contentView.visibility = GONE
        // Only closing sends a callback, onCloseSection; opening notifies no one.
        titleView.setOnClickListener { if (isOpen) close() else open() }
        increaseButton.setText(R.string.play_limits_request_increase)
        confirmButton.setText(R.string.confirm)
        // The confirm button stays disabled until the screen calls setConfirmEnabled(true).
        confirmButton.isEnabled = false
        reasonView.setHint(R.string.play_limits_reason_hint)
        periodView.setHint(R.string.play_limits_period_hint)
        // The status icon and the limit line stay hidden until setStatus or setLimit gives them a
        // value.
        statusView.visibility = GONE
        limitView.visibility = GONE
        // The stats block's status button maps to onWeeklyLimitClicked, and the increase button
        // maps to onDailyLimitClicked.
        statsView.setStatusButtonClickListener { listener?.onWeeklyLimitClicked() }
        increaseButton.setOnClickListener { listener?.onDailyLimitClicked() }
        reasonView.setOnClickListener {
            // Empty text becomes null, so the picker receives null when no reason has been chosen
            // yet.
            val value = reasonView.text?.toString()?.takeIf { it.isNotEmpty() }
            when (section) {
                // Only the temporary exclusion uses its own reason picker. Every other section,
                // and a section that is still unset, uses the general one.
                PlayLimitSection.TEMPORARY_EXCLUSION -> listener?.onTemporaryReasonPickerRequested(value)
                else -> listener?.onReasonPickerRequested(value)
            }
        }
        // The period picker is always requested with null rather than the period currently shown.
        periodView.setOnClickListener { listener?.onPeriodPickerRequested(null) }
        inputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Sends the whole text on every change, not only the edited part.
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                when (section) {
                    PlayLimitSection.DEPOSITS -> listener?.onDepositLimitSelected(text)
                    PlayLimitSection.LOSS -> listener?.onLimitEntered(text)
                    // In both exclusion sections the input field holds a password, which matches
                    // the masked input type that setContent sets.
                    PlayLimitSection.TEMPORARY_EXCLUSION, PlayLimitSection.DEFINITIVE_EXCLUSION -> listener?.onPasswordEntered(text)
                    null -> Unit
                }
            }
        })
        confirmButton.setOnClickListener {
            when (section) {
                PlayLimitSection.DEPOSITS -> listener?.onDepositLimitAddClicked()
                PlayLimitSection.LOSS -> listener?.onLossLimitConfirmed()
                PlayLimitSection.TEMPORARY_EXCLUSION -> listener?.onTemporaryExclusionConfirmed()
                PlayLimitSection.DEFINITIVE_EXCLUSION -> listener?.onDefinitiveExclusionConfirmed()
                null -> Unit
            }
        }
    }

    /** Shows [section]: its title and the inputs it asks for. */
    fun setContent(section: PlayLimitSection) {
        // The section is stored first, so events after this call are routed for the new section.
        this.section = section
        titleView.setText(
            when (section) {
                PlayLimitSection.DEPOSITS -> R.string.deposit_limit
                PlayLimitSection.LOSS -> R.string.play_limits_loss_limit
                PlayLimitSection.TEMPORARY_EXCLUSION -> R.string.play_limits_temporary_exclusion
                PlayLimitSection.DEFINITIVE_EXCLUSION -> R.string.play_limits_definitive_exclusion
            }
        )
        val exclusion = section == PlayLimitSection.TEMPORARY_EXCLUSION || section == PlayLimitSection.DEFINITIVE_EXCLUSION
        inputView.setHint(if (exclusion) R.string.play_limits_password_hint else R.string.play_limits_amount_hint)
        // Exclusion sections mask the text as a password, while limit sections take decimal
        // numbers such as 250.50.
        inputView.inputType = if (exclusion) {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        // Reason shows for both exclusions, period only for the temporary one, and increase only
        // for deposits. LOSS therefore shows none of the three.
        reasonView.visibility = if (exclusion) VISIBLE else GONE
        periodView.visibility = if (section == PlayLimitSection.TEMPORARY_EXCLUSION) VISIBLE else GONE
        increaseButton.visibility = if (section == PlayLimitSection.DEPOSITS) VISIBLE else GONE
    }

    fun setListener(listener: SyriNoListener?) {
        this.listener = listener
    }

    fun open() {
        isOpen = true
        contentView.visibility = VISIBLE
    }

    fun close() {
        isOpen = false
        contentView.visibility = GONE
        // The callback fires on every call, including a direct call while the section is already
        // closed.
        listener?.onCloseSection()
    }

    /** The requested new limit and the date it applies from; no limit hides the line. */
    fun setLimit(date: String?, limit: BigDecimal?) {
        limitView.visibility = if (limit == null) GONE else VISIBLE
        // toPlainString avoids exponent notation, so a limit of 1E+3 shows as 1000. A null date
        // becomes an empty string in the formatted line.
        limitView.text = limit?.let { context.getString(R.string.play_limits_new_limit_from, it.toPlainString(), date.orEmpty()) }
    }

    fun setCurrentCurrency(amount: BigDecimal?) = statsView.setCurrentLimitCurrency(amount)

    fun setUsedCurrency(amount: BigDecimal?) = statsView.setUsedCurrency(amount)

    fun setRemainingCurrency(amount: BigDecimal?) = statsView.setRemainingCurrency(amount)

    fun setExclusion(message: String?) = statsView.setExclusion(message)

    /** Whether the section takes input. */
    fun setSectionEnabled(enabled: Boolean) {
        // Leaves the confirm button and the title untouched: confirm has its own setter, and the
        // section can still be opened and closed.
        listOf(inputView, reasonView, periodView, increaseButton).forEach { it.isEnabled = enabled }
    }

    /** Whether the section's confirm button can be pressed. */
    fun setConfirmEnabled(enabled: Boolean) {
        confirmButton.isEnabled = enabled
    }

    /** The status icon of the section; null hides it. */
    fun setStatus(iconRes: Int?) {
        statusView.visibility = if (iconRes == null) GONE else VISIBLE
        // A null leaves the previous image in place and only hides it.
        iconRes?.let(statusView::setImageResource)
    }

    fun setTemporaryExclusionReasonPickerValue(value: String) {
        reasonView.text = value
    }

    /**
     * Writes the same reasonView as the temporary variant, and a later reason tap reads this text
     * back as the picker's selected value.
     */
    fun setIndefiniteExclusionReasonPickerValue(value: String) {
        reasonView.text = value
    }

    fun setTemporaryExclusionPeriodPickerValue(value: String) {
        // Text set here is not read back, because period taps always request the picker with null.
        periodView.text = value
    }

    /** The sections of the play-limits screen. */
    enum class PlayLimitSection {
        DEPOSITS,
        LOSS,
        TEMPORARY_EXCLUSION,
        DEFINITIVE_EXCLUSION
    }

    /**
     * What the player does in a section. Each section's listener takes the calls of its own
     * section; the others do nothing.
     */
    interface SyriNoListener {
        /**
         * Every callback has an empty default body, so an implementation overrides only the
         * callbacks its section uses.
         */
        fun onDailyLimitClicked() {}
        fun onWeeklyLimitClicked() {}
        fun onNoteChanged(note: String) {}
        fun onDepositLimitSelected(limit: String) {}
        fun onPasswordEntered(password: String) {}
        fun onTitleChanged(title: String) {}
        fun onStatusChanged(period: ExclusionPeriod) {}
        fun onOpenHelp() {}
        fun onCloseSection() {}
        fun onDepositLimitAddClicked() {}
        fun onCancel() {}
        fun onBack() {}
        fun onReasonPickerRequested(selectedValue: String?) {}
        fun onLimitEntered(limit: String) {}
        fun onTemporaryReasonPickerRequested(selectedValue: String?) {}
        fun onPeriodPickerRequested(period: ExclusionPeriod?) {}
        fun onDefinitiveExclusionConfirmed() {}
        fun onTemporaryExclusionConfirmed() {}
        fun onLossLimitConfirmed() {}
        fun onInputChanged(text: String) {}
        fun onAmountChanged(amount: String) {}
    }
}
