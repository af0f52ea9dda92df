package map.models

import java.io.Serializable

/**
 * isSelected takes part in equals and hashCode, so toggling it changes equality.
 */
data class MapCard(
    val id: Int,
    val workingHours: String,
    val status: String,
    val name: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val times: Map<String, String>,
    var isSelected: Boolean = false
) : Serializable
