/*
 * Place prediction record in which placeId is required and every other field may be null.
 */
package map.models

data class GoogleMapPrediction(
    val placeId: String,
    val primaryText: String?,
    val secondaryText: String?,
    val placeType: String?,
    val distanceMeters: Int?
)
