/*
 * Records one favourite game, identified only by its game id.
 */
package app.cache.entity

data class FavoriteGameEntryEntity(
    val gameId: Long
)
