/*
 * Records one played game id together with its timestamp value.
 */
package app.cache.entity

data class LastPlayedIdsEntryEntity(
    val gameId: Long,
    val timestamp: Long
)
