package app.responsiblegaming

import androidx.annotation.StringRes

/** What the responsible gaming dialog shows: its title, its message and whether SyriNo is offered. */
data class ResponsibleGamingDialogState(
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int,
    val shouldShowSyriNo: Boolean
)
