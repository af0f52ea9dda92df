/*
 * Registers one lazy-list item per provider, as a function object applied to a LazyListScope; an
 * empty list registers none.
 */
package app.banner

import androidx.compose.foundation.lazy.LazyListScope
import app.casino.games.Provider
import app.gamedetails.items.ItemAtIndexLookup

class ProviderListContent(private val providers: List<Provider>, private val onProviderClick: (Provider) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = providers.size,
            contentType = ItemAtIndexLookup(providers),
            itemContent = BannerPagerItem(providers, onProviderClick),
        )
    }
}
