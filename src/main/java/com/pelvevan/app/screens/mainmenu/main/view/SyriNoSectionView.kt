package com.pelvevan.app.screens.mainmenu.main.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.model.ExclusionPeriod

/**
 * One section of the play-limits screen (deposit limit, loss limit, temporary or definitive
 * exclusion). The screen tells it which [PlayLimitSection] it shows and hands the player's input
 * on to its [SyriNoListener].
 */
class SyriNoSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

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
    }
}
