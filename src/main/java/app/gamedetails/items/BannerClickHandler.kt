package app.gamedetails.items

import android.view.View
import app.casino.games.Banner
import app.home2.HomeEvent
import com.pelvevan.app.screens.mainmenu.main.kycerror.KycErrorFragment
import com.pelvevan.app.screens.mainmenu.main.kycerror.KycErrorViewModel

/**
 * Shared click handler: [kind] 0 forwards a banner click to the home event callback,
 * any other value reports a view click on the KYC error screen.
 */
class BannerClickHandler(
    private val target: Any,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        // The casts are unchecked at construction, so a mismatched target or value type throws
        // ClassCastException here, at click time.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onAction = target as (HomeEvent) -> Unit
                onAction(HomeEvent.BannerClick(value as Banner))
            }
            else -> {
                // This cast only checks the type: a non-View value throws.
                value as View
                (target as KycErrorFragment).viewModel.navigation
                    .setValue(KycErrorViewModel.Navigation.UpdateDetails)
            }
        }
    }
}
