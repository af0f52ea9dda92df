/*
 * Renders a titled horizontal strip of casino providers and a single provider card. ProviderList
 * stacks a title chip over ProviderRow, and ProviderRow fills a LazyRow by applying
 * ProviderListContent to its scope, so each row entry comes from that class. ProviderItem draws
 * one provider's remote logo centred in a rounded, coloured card and passes that provider to
 * onProviderClick when tapped. Sizes, spacing, colours and text styles all come from ThemeHolder
 * composition locals.
 */
package app.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import app.casino.games.Provider
import app.ui.theme.ThemeHolder
import app.ui2.debouncedClickableDefault
import app.ui2.getStringResource
import coil.compose.AsyncImage
import com.pelvevan.app.R

@Composable
fun ProviderItem(provider: Provider, onProviderClick: (Provider) -> Unit){

    val providerStyle = ThemeHolder.localProviderIcon.current.providerStyle

    // Clip comes before background, so the rectangular background fill is cut to the rounded
    // corners of cornerRadius.
    val modifier = Modifier
        .height(providerStyle.height)
        .width(providerStyle.width)
        .clip(RoundedCornerShape(providerStyle.cornerRadius))
        .background(providerStyle.providerCardBackgroundColor, RectangleShape)

    // The click wrapper is applied after clip and size, so it covers exactly the rounded card
    // area.
    val clickProvider = modifier.debouncedClickableDefault{ onProviderClick(provider) }

    Box(modifier = clickProvider, contentAlignment = Alignment.Center){
        // Fit scales the logo to lie fully inside the card without cropping, keeping its aspect
        // ratio.
        AsyncImage(
            model = provider.imageUrl,
            contentDescription = "",
            contentScale = ContentScale.Fit,
        )
    }
}

@Composable
fun ProviderList(providerList: List<Provider>, onProviderClick: (Provider) -> Unit, modifier: Modifier){

    val categoryStyle = ThemeHolder.localProviderIcon.current.categoryWithGamesStyle
    val cardDimension = ThemeHolder.localProviderCard.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(cardDimension.small, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {

        ChipItemView.ChipItem(
            name = getStringResource(R.string.banner_title),
            modifier = Modifier.padding(top = cardDimension.medium).height(categoryStyle.headerIconSize),
            titleStyle = ThemeHolder.localProviderDialog.current.titleMedium,
            spacing = 0f,
        )
        ProviderRow(providerList = providerList, onProviderClick = onProviderClick)
    }
}


@Composable
fun ProviderRow(providerList: List<Provider>, onProviderClick: (Provider) -> Unit){
    val padding = ThemeHolder.localProviderCard.current.small
    val providerStyle = ThemeHolder.localProviderIcon.current.providerStyle

    // The row height is providerStyle.height, the same value ProviderItem uses for its card
    // height.
    LazyRow(
        modifier = Modifier
            .height(providerStyle.height)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(padding, Alignment.Start),
        verticalAlignment = Alignment.Top,
        reverseLayout = false) 
    {
        // A new ProviderListContent is built on each recomposition and invoked with this
        // LazyListScope to register the items.
        ProviderListContent(providerList, onProviderClick)(this)
    }
}
