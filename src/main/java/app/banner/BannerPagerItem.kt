package app.banner

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.casino.games.Provider

/** The item content of the providers row: the card of the provider at each index. */
fun BannerPagerItem(
    providers: List<Provider>,
    onProviderClick: (Provider) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    ProviderItem(provider = providers[index], onProviderClick = onProviderClick)
}
