/*
 * Supplies reusable composable pieces for promotions lists: an image plugin setup that shows a
 * fixed drawable when loading fails and a theme-coloured shimmer while loading, plus a caution
 * footer text. Each composable is also exposed as a stored receiver lambda so it can be handed
 * directly to image or lazy-list item slots.
 */
package app.promotions

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.skydoves.landscapist.components.ImagePluginComponent
import com.skydoves.landscapist.placeholder.placeholder.PlaceholderPlugin
import com.skydoves.landscapist.placeholder.shimmer.Shimmer
import com.skydoves.landscapist.placeholder.shimmer.ShimmerPlugin
import app.ui.theme.LocalColors
import app.ui.theme.ThemeHolder.LocalPromotionsStyle
import app.ui.theme.LocalTypography
import app.ui2.getStringResource
import com.pelvevan.app.R

object PromotionsComposables {

    @Composable
    fun PromotionImageComponent(scope: ImagePluginComponent) {

        // Registered as the Failure placeholder, so this drawable takes the image's place only
        // when loading fails.
        val painter = painterResource(R.drawable.img_apocalypsewallet_promotion)
        scope.add(PlaceholderPlugin.Failure(painter))

        val colorPalette = LocalColors.current
        val color = colorPalette.fgDisabled
        val background = colorPalette.bgActionDefault
        // LocalColors is read during composition, so the loading shimmer's colours follow the current
        // theme's palette.
        scope.add(ShimmerPlugin(Shimmer.Flash(baseColor = color, highlightColor = background)))
    }

    /**
     * Wraps the function as a receiver lambda so it can be passed wherever ImagePluginComponent
     * content is expected.
     */
    val imageComponentContent: @Composable ImagePluginComponent.() -> Unit = { PromotionImageComponent(this) }

    @Composable
    fun FooterTextItem() {

        // Top padding comes from the current promotions style's titleVerticalPadding, so it
        // follows the theme holder's values.
        Text(
            text = getStringResource(R.string.promo_details_caution),
            modifier = Modifier.padding(top = LocalPromotionsStyle.current.titleVerticalPadding),
            style = LocalTypography.current.bodyMedium
        )
    }

    /**
     * Receiver lambda form for lazy-list item content, for example item(content =
     * footerItemContent).
     */
    val footerItemContent: @Composable LazyItemScope.() -> Unit = { FooterTextItem() }
}
