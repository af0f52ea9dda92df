/*
 * Wraps a JSON object whose items key holds a list of GameDetailsDto. Equality and hashing
 * delegate to that list, so two instances match when they hold equal games in the same order.
 */
package casino.dto

import com.google.gson.annotations.SerializedName

class GamesByCategoryRequestDto {

    @SerializedName("items")
    lateinit var items: List<GameDetailsDto>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GamesByCategoryRequestDto) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int = items.hashCode()

    override fun toString(): String = "GamesByCategoryRequestDto(items=$items)"
}
