package app.casino.games

/** A marker a game carries in the lobby, sent by the server as text ("new", "hot", "jackpot"). */
enum class FeatureType {
    New,
    Hot,
    Jackpot;

    companion object {
        /** Case-insensitive; any other text, blank included, is rejected. */
        fun parse(value: String): FeatureType =
            entries.firstOrNull { it.name.equals(value.trim(), ignoreCase = true) }
                ?: throw IllegalArgumentException("Unknown game feature: $value")
    }
}
