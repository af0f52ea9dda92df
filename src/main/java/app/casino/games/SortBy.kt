package app.casino.games

/** How the filtered game list is ordered, by game name; [key] is what the sort picker selects. */
enum class SortBy(val key: String) {
    ASCENDING("ascending"),
    DESCENDING("descending")
}
