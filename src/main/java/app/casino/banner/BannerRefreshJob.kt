/*
 * Waits ten seconds inside the calling coroutine, then starts the banners view's auto-scroll;
 * cancelling the coroutine during the wait skips the start.
 */
package app.casino.banner

import com.pelvevan.casino.view.banners.BannersView
import kotlinx.coroutines.delay

class BannerRefreshJob(private val view: BannersView) {
    suspend fun run() {
        delay(10_000L)  // 10 seconds
        view.startAutoScroll()
    }
}
