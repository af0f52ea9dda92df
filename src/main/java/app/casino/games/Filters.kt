/*
 * Holds the chosen provider, theme and sort order, each of which may be null.
 */
package app.casino.games

data class Filters(
    val provider: Provider?,
    val theme: String?,
    val sortBy: SortBy?
)
