/*
 * Holds the details block of a banner as Gson reads it from JSON, with each field tied to its JSON
 * key and left null when the key is absent. Equality, hashing and the printed form all cover the
 * same five fields, so two instances parsed from identical blocks compare equal.
 */
package casino.dto

import com.google.gson.annotations.SerializedName

class BannerDetails {

    @SerializedName("id")
    val id: String? = null

    @SerializedName("type")
    val type: String? = null

    @SerializedName("game")
    val game: String? = null

    @SerializedName("category")
    val category: String? = null

    @SerializedName("link")
    val link: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerDetails) return false

        if (this.id != other.id) {
            return false
        }
        if (this.type != other.type) {
            return false
        }
        if (this.game != other.game) {
            return false
        }
        if (this.category != other.category) {
            return false
        }
        if (this.link != other.link) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31, and a null field counts as 0;
        // with every field null the result stays 0 at each step.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (game?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BannerDetails(" +
                "id=" + id + ", " +
                "type=" + type + ", " +
                "game=" + game + ", " +
                "category=" + category + ", " +
                "link=" + link + ")"
    }
}
