/*
 * Holds one cached category with its display order, images, optional live flag and enabled state.
 */
package app.cache.entity

data class CategoryEntity(
    val id: Long,
    val type: String?,
    val name: String,
    val bannerUrl: String?,
    val orderId: Long,
    val imageUrl: String?,
    val mobileImageUrl: String?,
    val isLive: Boolean?,
    val displaySections: String?,
    val enabled: Boolean
)
