package app.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.ui.theme.ThemeHolder
import com.pelvevan.app.R
import com.skydoves.landscapist.components.ImagePluginComponent
import com.skydoves.landscapist.placeholder.placeholder.PlaceholderPlugin
import com.skydoves.landscapist.placeholder.shimmer.Shimmer
import com.skydoves.landscapist.placeholder.shimmer.ShimmerPlugin

// Adds the drawable plugin and the theme-coloured plugin to the image component.
internal val ProviderImageComponentContent: @Composable ImagePluginComponent.() -> Unit = {
    add(PlaceholderPlugin.Loading(painterResource(R.drawable.ic_coffee)))
    add(ShimmerPlugin(Shimmer.Resonate(ThemeHolder.localProviderButton.current.fgDisabled, ThemeHolder.localProviderButton.current.bgActionDefault)))
}
