/*
 * Holds a provider's cached id plus nullable name, translated name and image URL.
 */
package app.cache.entity

data class ProviderEntity(
    val id: Long,
    val name: String?,
    val translatedName: String?,
    val imageUrl: String?,
)
