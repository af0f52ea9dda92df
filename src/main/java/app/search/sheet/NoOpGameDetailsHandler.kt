package app.search.sheet

import app.home.state.HomeSection

// Handler that takes game details and does nothing
class NoOpGameDetailsHandler :Function1<HomeSection.GameDetailsWithFavorites, Unit> {
    /**
     * Clicks routed here have no effect.
     */
    override fun invoke(it: HomeSection.GameDetailsWithFavorites) {
        // Intentionally empty
    }
}
