package app.account3

import com.pelvevan.featurecommon.view.CommonPickerField

/** Transaction history settings, bound to the one AccountSettingsConfig. */
interface ContactStore {
    /** Whether the date range picker offers the all-time range. */
    val isTransactionHistoryAllTime: Boolean get() = true

    /** How the date range picker's start and end fields show their choices. */
    val pickerMode: CommonPickerField.PickerMode get() = CommonPickerField.PickerMode.INTERNAL
}
