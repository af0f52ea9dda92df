/*
 * Copies each ProviderEntity field unchanged into the domain Provider, nulls included.
 */
package app.cache.entity

import app.casino.games.Provider

fun ProviderEntity.toDomain() = Provider(
    id = id,
    name = name,
    translatedName = translatedName,
    imageUrl = imageUrl
)
