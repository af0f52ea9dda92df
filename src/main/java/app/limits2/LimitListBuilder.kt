package app.limits2

import androidx.compose.foundation.lazy.LazyListScope
import app.limits.LimitData

fun LazyListScope.LimitListBuilder(
    it: UserLimitsViewModel.SetUserLimitsState,
    onChange: (LimitChange) -> Unit,
) = items(
    count = it.limits.size,
    contentType = { _ -> null }
) { idx ->
    val d = it.limits[idx]
    LimitSection(
        limit = d,
        type = when (d.type) {
            // Time limits use HOURS; every other type uses CURRENCY, the only kind whose amount
            // filter accepts a decimal separator.
            LimitData.LimitType.TIME_LIMIT -> ActionButtonArgs.HOURS
            else -> ActionButtonArgs.CURRENCY
        },
        onAction = onChange,
        fieldValidator = it.fieldValidator
    )
}
