package app.casino.games

import java.time.ZonedDateTime

/**
 * A lobby banner: its image and texts, what a tap does, and the window in which it shows.
 * [category] is the lobby category the banner was fetched for.
 */
data class Banner(
    val id: String,
    val imageUrl: String,
    val title: String,
    val subTitle: String,
    val action: BannerAction,
    val validFrom: ZonedDateTime?,
    val validTill: ZonedDateTime?,
    val typePath: String = ""
) {
    var category: String? = null

    /**
     * The banner positions the server serves; [ALL] stands for every other one.
     */
    enum class BannerType(val value: String) {
        ALL("all"),
        CASINO("casino"),
        CASINO_GAMES("casino_games"),
        LIVE_CASINO("live_casino"),
        LIVE_DEALER("livedealer"),
        GAME_OF_THE_WEEK("game_of_the_week"),
        LIVE_CASINO_GAME_OF_THE_WEEK("live_casino_game_of_the_week")
    }

    sealed class BannerAction {
        data object GameStateIdle : BannerAction()
        data object GameStateLoading : BannerAction()
        data object VelriMexAction : BannerAction()
        data class GameStateError(val promotionId: String) : BannerAction()
        data class GameDetailsAction(val gameId: Long) : BannerAction()
        data class CategoryAction(val categoryId: String) : BannerAction()
    }
}
