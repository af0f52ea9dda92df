package app.buttons

import androidx.compose.runtime.Composable
import components.AppRadioButton

/** A radio button that reports a tap as a change of its checked state (the take-break periods' rows). */
@Composable
fun RadioButtonItem(selected: Boolean, onCheckedChange: (Boolean) -> Unit) {
    AppRadioButton(selected = selected, onClick = { onCheckedChange(!selected) })
}
