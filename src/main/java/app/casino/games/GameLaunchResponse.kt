/*
 * Carries a game launch result as url and html64, either of which may be null.
 */
package app.casino.games

data class GameLaunchResponse(
    val url: String?,
    val html64: String?
)
