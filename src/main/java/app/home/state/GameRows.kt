package app.home.state

import app.casino.games.GameDetails
import app.home.state.HomeSection.GameDetailsWithFavorites
import app.home.state.HomeSection.ThreeGames
import java.util.UUID

/**
 * Splits [games] into rows of three; the last row may hold fewer. Each row gets a freshly
 * generated id, and each game is marked as favorite when its id is in [favorites].
 */
fun buildGameRows(
    games: List<GameDetails>,
    showFavorites: Boolean,
    favorites: List<Long>,
): ArrayList<ThreeGames> {
    val rows = ArrayList<ThreeGames>()
    // Seven games give rows of 3, 3 and 1, and an empty list gives no rows.
    games.chunked(3).forEach { chunk ->
        rows += ThreeGames(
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
