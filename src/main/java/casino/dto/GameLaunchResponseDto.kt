/*
 * Holds the result of a game launch as a url and an html string read from the html_base_64 key,
 * both optional and null when absent. Equality and hashing cover both fields, so two empty
 * responses are equal and both hash to 0.
 */
package casino.dto

import com.google.gson.annotations.SerializedName

class GameLaunchResponseDto {

    @SerializedName("url")
    val url: String? = null

    @SerializedName("html_base_64")
    val html: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameLaunchResponseDto) return false
        if (url != other.url) return false
        if (html != other.html) return false
        return true
    }

    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = result * 31 + (html?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "GameLaunchResponseDto(url=$url, html=$html)"
}
