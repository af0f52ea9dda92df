/*
 * Links one game to one category and provider with a live flag; id defaults to 0.
 */
package app.cache.entity

data class GameDetailsCategoryProviderCrossRefEntity(
    val id: Long = 0L,
    val gameId: Long,
    val categoryId: Long,
    val providerId: Long,
    val isLive: Boolean,
    val displaySections: String? = null
)
