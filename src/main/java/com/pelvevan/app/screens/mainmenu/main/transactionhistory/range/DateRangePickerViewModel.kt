/*
 * Holds the state of a date range picker that works in one of two modes, day or month, chosen by
 * the picker type in the incoming data. The initial range seeds the selected range, and a custom
 * range also seeds the start and end dates or the start month. Each setter updates its LiveData
 * and then recomputes whether confirming is allowed. Confirming turns the current choices into a
 * single range and emits it once as a confirm effect.
 */
package com.pelvevan.app.screens.mainmenu.main.transactionhistory.range

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account3.AccountSettingsConfig
import app.base.BaseViewModel
import app.livedata.SingleLiveEvent
import app.model.Optional
import app.ui2.requireValue
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerData.Type
import com.pelvevan.domain.models.transactions.DateRange
import java.time.Month
import java.time.ZonedDateTime

class DateRangePickerViewModel(
    data: DateRangePickerData,
    val uiConfig: AccountSettingsConfig
) : BaseViewModel() {
    /**
     * Seeded with the incoming range, so confirm has a value to fall back on even if no range is
     * ever selected.
     */
    private val mutableRange = MutableLiveData(data.range)
    val range: LiveData<DateRange> = mutableRange

    private val mutableStartDate = MutableLiveData<Optional<ZonedDateTime>>()
    val startDate: LiveData<Optional<ZonedDateTime>> = mutableStartDate

    private val mutableEndDate = MutableLiveData<Optional<ZonedDateTime>>()
    val endDate: LiveData<Optional<ZonedDateTime>> = mutableEndDate

    val mutableStartMonth = MutableLiveData<Optional<Month>>()
    val startMonth: LiveData<Optional<Month>> = mutableStartMonth

    private val mutableMonthOptions = SingleLiveEvent<Pair<List<Month>, Month?>>()
    val monthOptions = mutableMonthOptions

    private val mutableConfirmEnabled = MutableLiveData<Boolean>()
    val confirmEnabled: LiveData<Boolean> = mutableConfirmEnabled

    @JvmField val mutableDateSelection = SingleLiveEvent<ZonedDateTime>()
    val dateSelection: LiveData<ZonedDateTime> = mutableDateSelection

    private val mutableHasDayRange = MutableLiveData<Boolean>()
    val hasDayRange: LiveData<Boolean> = mutableHasDayRange

    private val mutableHasMonthRange = MutableLiveData<Boolean>()
    val hasMonthRange: LiveData<Boolean> = mutableHasMonthRange

    @JvmField val mutableSingleDate = SingleLiveEvent<ZonedDateTime>()
    val singleDate: LiveData<ZonedDateTime> = mutableSingleDate

    private val mutableEvent = SingleLiveEvent<RangeEffect>()
    val event: LiveData<RangeEffect> = mutableEvent

    val maximumMonths = data.maximumMonthsToShow
    val pickerType = data.type

    /**
     * Only a custom range carries dates to prefill; a preset range leaves the dates and month
     * empty, so confirm stays disabled until the user picks them.
     */
    init {
        when (pickerType) {
            Type.DAY -> {
                (data.range as? DateRange.Custom)?.let { range ->
                    range.from?.let { mutableStartDate.value = Optional(it) }
                    range.to?.let { mutableEndDate.value = Optional(it) }
                }
            }

            Type.MONTH -> {
                (data.range as? DateRange.Custom)?.let { range ->
                    range.from?.let { mutableStartMonth.value = Optional(it.month) }
                }
            }
        }
        updateConfirmEnabled()
    }

    /**
     * Records whether the chosen range is custom, on the flag for the current mode only, so the
     * screen can show or hide its custom inputs.
     */
    fun setRange(range: DateRange) {
        mutableRange.value = range

        val isCustomRange = range is DateRange.Custom
        when (pickerType) {
            Type.DAY -> mutableHasDayRange.value = isCustomRange
            Type.MONTH -> mutableHasMonthRange.value = isCustomRange
        }

        updateConfirmEnabled()
    }

    /**
     * Keeps start no later than end: if the current end is before the new start, the end is
     * cleared. For example, end 5th then start 10th leaves only the start set.
     */
    fun setStartDate(date: ZonedDateTime) {
        mutableStartDate.value = Optional(date)
        mutableEndDate.value?.data?.takeIf { it.isBefore(date) }?.let {
            mutableEndDate.value = Optional(null)
        }
        updateConfirmEnabled()
    }

    /**
     * Mirror of setStartDate: a start after the new end is cleared, so an inverted range is never
     * held.
     */
    fun setEndDate(date: ZonedDateTime) {
        mutableEndDate.value = Optional(date)
        mutableStartDate.value?.data?.takeIf { it.isAfter(date) }?.let {
            mutableStartDate.value = Optional(null)
        }
        updateConfirmEnabled()
    }

    /** The picker screen's actions (the Compose picker sends them). */
    fun onAction(action: DateRangeEvent) = when (action) {
        is DateRangeEvent.RangeSelected -> setRange(action.range)
        is DateRangeEvent.FromDatePicked -> setStartDate(action.date)
        is DateRangeEvent.ToDatePicked -> setEndDate(action.date)
        DateRangeEvent.Confirm -> confirm()
    }

    /**
     * Builds the range to emit. A custom choice becomes a custom range from the picked values, and
     * any other range falls through to the stored range unchanged.
     */
    fun confirm() {
        val range = when (pickerType) {
            Type.DAY -> {
                // The day pickers may still be empty here, in which case the custom range carries
                // a null bound.
                mutableRange.value.takeIf { it is DateRange.Custom }?.let {
                    DateRange.Custom(
                        mutableStartDate.value?.data,
                        mutableEndDate.value?.data
                    )
                }
            }

            Type.MONTH -> {
                mutableRange.value.takeIf { it is DateRange.Custom }?.let {
                    // With no start month picked, the current month is used, which yields a range
                    // from the first of this month until now.
                    val startMonth = mutableStartMonth.value?.data ?: ZonedDateTime.now().month
                    val now = ZonedDateTime.now()
                    val currentMonth = now.month.value.toLong()
                    val monthDiff = currentMonth - startMonth.value
                    // A start month later than the current one belongs to the previous year
                    val currentDate = if (monthDiff >= 0) {
                        now.minusMonths(monthDiff)
                    } else {
                        // Example: in March with November picked, the difference is 3 - 11 = -8.
                        // Adding 12 gives 4, and four months back lands on November of last year.
                        // In June with February picked, the difference is 4, and it goes straight
                        // back to February.
                        now.minusMonths(monthDiff + Month.entries.size)
                    }.withDayOfMonth(1)

                    // Only the day is reset to the 1st. The time of day comes from now, and the
                    // end is now as well.
                    DateRange.Custom(currentDate, ZonedDateTime.now())
                }
            }
        } ?: mutableRange.requireValue()

        // Posted, so observers get it on the main thread after this call returns.
        mutableEvent.postValue(RangeEffect.Confirm(range))
    }

    /**
     * Does nothing while no range is set. Preset ranges are always confirmable. A custom range
     * needs both dates in day mode, or a start month in month mode.
     */
    fun updateConfirmEnabled() {
        mutableRange.value?.let { rangeType ->
            var enabled = true
            if (rangeType is DateRange.Custom) {
                when (pickerType) {
                    Type.DAY -> {
                        if (mutableStartDate.value?.data == null
                            || mutableEndDate.value?.data == null
                        ) {
                            enabled = false
                        }
                    }

                    Type.MONTH -> {
                        if (mutableStartMonth.value?.data == null) {
                            enabled = false
                        }
                    }
                }
            }
            mutableConfirmEnabled.postValue(enabled)
        }
    }

    sealed class RangeEffect {
        data class Confirm(val range: DateRange) : RangeEffect()
    }
}
