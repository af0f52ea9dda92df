/*
 * Pairs a game id with a player id and a timestamp, all non-null Longs.
 */
package app.cache.entity

data class SearchSuggestionsIdsEntryEntity(val gameId: Long, val playerId: Long, val timestamp: Long)
