/*
 * Describes one game as it arrives in JSON, with Gson filling each field from its @SerializedName
 * key. The provider is nested as a ProviderDto and compared through that class's own field-wise
 * equality. Six fields are lateinit and the rest are nullable or defaulted. A payload that lacks a
 * required key therefore yields an object whose equals, hashCode and toString throw when they
 * reach that field.
 */
package casino.dto

import com.google.gson.annotations.SerializedName

class GameDetailsDto {

    @SerializedName("id")
    val id: Long = 0

    /**
     * gameId, name, slug, categories, features and provider are lateinit. If the key is missing or
     * null in the JSON, reading any of them throws UninitializedPropertyAccessException rather
     * than returning null.
     */
    @SerializedName("game_id")
    lateinit var gameId: String

    @SerializedName("name")
    lateinit var name: String

    @SerializedName("slug")
    lateinit var slug: String

    @SerializedName("categories")
    lateinit var categories: List<Long>

    @SerializedName("features")
    lateinit var features: List<String>

    @SerializedName("image")
    val image: String? = null

    @SerializedName("provider")
    lateinit var provider: ProviderDto

    @SerializedName("rtp")
    val rtp: String? = null

    @SerializedName("volatility")
    val volatility: Int? = null

    @SerializedName("launch_type")
    val launchType: String? = null

    @SerializedName("age_category")
    val ageCategory: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameDetailsDto) return false
        if (id != other.id) return false
        if (gameId != other.gameId) return false
        if (name != other.name) return false
        if (slug != other.slug) return false
        if (categories != other.categories) return false
        if (features != other.features) return false
        if (image != other.image) return false
        if (provider != other.provider) return false
        if (rtp != other.rtp) return false
        if (volatility != other.volatility) return false
        if (launchType != other.launchType) return false
        if (ageCategory != other.ageCategory) return false
        return true
    }

    /**
     * Mirrors equals over the same twelve fields so that equal objects hash alike. Nullable fields
     * add 0 when null, while the lateinit ones are hashed directly and throw if unset.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + gameId.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + slug.hashCode()
        result = result * 31 + categories.hashCode()
        result = result * 31 + features.hashCode()
        result = result * 31 + (image?.hashCode() ?: 0)
        result = result * 31 + provider.hashCode()
        result = result * 31 + (rtp?.hashCode() ?: 0)
        result = result * 31 + (volatility?.hashCode() ?: 0)
        result = result * 31 + (launchType?.hashCode() ?: 0)
        result = result * 31 + (ageCategory?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "GameDetailsDto(id=$id, gameId=$gameId, name=$name, slug=$slug, categories=$categories, " +
            "features=$features, image=$image, provider=$provider, rtp=$rtp, volatility=$volatility, " +
            "launchType=$launchType, ageCategory=$ageCategory)"
}
