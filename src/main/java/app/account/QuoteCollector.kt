package app.account

import app.state3.BannerState

class QuoteCollector(
    private val owner: MainViewModel,
) {
    fun collect(value: BannerState) {
        // Forwards the banner state unchanged to bannerStatus.
        owner.bannerStatus.setValue(value)
    }
}
