package app.home.state

import app.casino.games.GameDetails
import app.home.state.HomeSection.GameDetailsWithFavorites
import app.home.state.HomeSection.ThreeGamesSection
import java.util.UUID

/**
 * Splits the games into rows of three; the last row may hold fewer. Each row gets a freshly
 * generated id, and each game is marked as favorite when its id is in [favorites].
 */
fun List<GameDetails>.buildGameRows(
    showFavorites: Boolean,
    favorites: List<Long>,
): ArrayList<ThreeGamesSection> {
    val rows = ArrayList<ThreeGamesSection>()
    // Seven games give rows of 3, 3 and 1, and an empty list gives no rows.
    chunked(3).forEach { chunk ->
        rows += ThreeGamesSection(
            id = UUID.randomUUID().toString(),
            gamesDetails = ArrayList(
                chunk.map {
                    GameDetailsWithFavorites(
                        details = it,
                        isFavorite = favorites.contains(it.gameId),
                        showFavorites = showFavorites,
                    )
                },
            ),
        )
    }
    return rows
}
