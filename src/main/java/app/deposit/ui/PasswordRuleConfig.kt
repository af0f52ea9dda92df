package app.deposit.ui

import androidx.compose.ui.graphics.Color

/**
 * One password requirement row.
 *
 * [text] is the rule's text.
 * [color] is the content colour.
 * [backgroundColor] is applied to container fill.
 * [textValue] is an optional extra text.
 */
data class PasswordRuleConfig(
    val text: Int,
    val color: Color,
    val backgroundColor: Color,
    val textValue: String?,
)
