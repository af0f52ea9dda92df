package components

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import theme.LocalAppColors

/** A radio button in the theme's colours: the accent when selected, the outline otherwise. */
@Composable
fun AppRadioButton(selected: Boolean, onClick: () -> Unit) {
    RadioButton(
        selected = selected,
        onClick = onClick,
        colors = RadioButtonDefaults.colors(
            selectedColor = LocalAppColors.current.primary,
            unselectedColor = LocalAppColors.current.outlineDefault,
        ),
    )
}
