package app.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.ui.theme.ThemeHolder
import s4.d_2
import app.image.a_2
import w4.b_2

// Adds the drawable plugin and the theme-coloured plugin to the image component.
internal val ProviderImageComponentContent: @Composable d_2.() -> Unit = {
    a(a_2.a_3(painterResource(R.drawable.ic_coffee)))
    a(b_2(ThemeHolder.localProviderButton.current.fgDisabled, ThemeHolder.localProviderButton.current.bgActionDefault))
}
