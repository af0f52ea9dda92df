/*
 * Renders one filter chip as a horizontal row with an optional label and an optional delete icon.
 * The gap between them, the text colour and the icon size all come from the theme's composition
 * locals.
 */
package app.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.ThemeHolder
import androidx.compose.ui.res.painterResource
import com.pelvevan.app.R

object ChipItemView {

    @JvmStatic
    @Composable
    fun ChipItem(
        name: String,
        subtitle: String? = "",
        index: Int = -1,
        titleStyle: TextStyle,
        modifier : Modifier = Modifier,
        spacing: Float,
        showIcon : Boolean = false
    ) {

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(
                ThemeHolder.LocalSpacing.current.small
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An empty name leaves out the Text entirely. A chip with an empty name and showIcon
            // false therefore draws an empty Row that still takes the given modifier.
            if(name.isNotEmpty()){
                Text(
                    text = name,
                    color = ThemeHolder.LocalColorPalette.current.textPrimary,
                    textAlign = TextAlign.Center,
                    style = titleStyle,
                )
            }
            // The icon's size comes from the theme's category nav style, not from the spacing
            // parameter. Its content description is left empty.
            if (showIcon) {
                Image(
                    painter = painterResource(R.drawable.chip_delete_icon),
                    contentDescription = "",
                    modifier = Modifier.size(ThemeHolder.LocalStyle.current.categoryNavStyle.iconSize),
                )
            }
        }
    }
}
