/*
 * Holds one cached banner: its image, optional text, validity strings, and redirect type with an
 * optional extra parameter.
 */
package app.cache.entity

data class BannerEntity(
    val id: String,
    val imageUrl: String,
    val title: String?,
    val message: String?,
    val validTill: String?,
    val validFrom: String?,
    val redirectType: String,
    val redirectExtraParam: String?,
    val typePath: String
)
