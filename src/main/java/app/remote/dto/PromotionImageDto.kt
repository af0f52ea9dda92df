/*
 * Holds one image URL that Gson reads from the JSON key "url". Equality and hashing compare only
 * that URL, so two instances without a URL are equal and hash to 0.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName

class PromotionImageDto {
    @SerializedName("url")
    var url: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionImageDto) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PromotionImageDto(url=$url)"
    }
}
