/*
 * Groups the colors for a date picker's parts into one immutable value, so a theme can pass them
 * together.
 */
package app.ui.style

import androidx.compose.ui.graphics.Color

/**
 * No property has a default, so each constructor call supplies all colors. copy() can override one
 * color, such as selectedDayContainerColor, and equality covers every field.
 */
data class DatePickerStyle(
    val containerColor: Color,
    val titleContentColor: Color,
    val headlineContentColor: Color,
    val weekdayContentColor: Color,
    val subheadContentColor: Color,
    val yearContentColor: Color,
    val currentYearContentColor: Color,
    val selectedYearContentColor: Color,
    val dayContentColor: Color,
    val selectedYearContainerColor: Color,
    val disabledDayContentColor: Color,
    val selectedDayContentColor: Color,
    val disabledSelectedDayContentColor: Color,
    val selectedDayContainerColor: Color,
    val disabledSelectedDayContainerColor: Color,
    val todayContentColor: Color,
    val todayDateBorderColor: Color,
    val dayInSelectionRangeContentColor: Color,
    val dayInSelectionRangeContainerColor: Color
)
