package casino.dto

/** What a banner links to, by the `type` text of its details. */
enum class LinkType(val value: String) {
    GAME("game"),
    BET_GAMES("bet_games"),
    LOADING("loading"),
    LINK("link")
}
