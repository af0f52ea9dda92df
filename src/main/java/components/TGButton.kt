package components

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import button.PrimaryButton

/** The filled button of the account screens, labelled with the text of [titleId]. */
@Composable
fun TGButton(
    modifier: Modifier = Modifier,
    @StringRes titleId: Int,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    PrimaryButton(modifier = modifier, textId = titleId, enabled = enabled, onClick = onClick)
}
