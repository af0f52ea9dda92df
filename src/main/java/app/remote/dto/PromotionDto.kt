/*
 * Gson model of one promotion with eleven fields. slug, title, body and createdAt are lateinit,
 * and the rest are nullable or have defaults. equals, hashCode and toString cover every field, so
 * each of them throws if Gson left any lateinit field unset. The optional campaignId and segment
 * mirror the pair held in CampaignSegmentDto.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName

class PromotionDto {

    /**
     * Stays 0 when the key is missing.
     */
    @SerializedName("id")
    var id: Long = 0
        private set

    @SerializedName("slug")
    lateinit var slug: String
        private set

    @SerializedName("title")
    lateinit var title: String
        private set

    @SerializedName("image")
    var image: PromotionImageDto? = null
        private set

    @SerializedName("short_description")
    var shortDescription: String? = null
        private set

    @SerializedName("body")
    lateinit var body: String
        private set

    /**
     * A plain Int that keeps 0 when the key is absent.
     */
    @SerializedName("show_for")
    var showFor: Int = 0
        private set

    @SerializedName("campaign_id")
    var campaignId: Int? = null
        private set

    @SerializedName("segment")
    var segment: String? = null
        private set

    /**
     * Kept as the raw string, with no date parsing here.
     */
    @SerializedName("created_at")
    lateinit var createdAt: String
        private set

    @SerializedName("rules_engine_action")
    var rulesEngineAction: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionDto) return false

        if (id != other.id) return false
        if (slug != other.slug) return false
        if (title != other.title) return false
        // Depends on PromotionImageDto's own equals for a field-wise result.
        if (image != other.image) return false
        if (shortDescription != other.shortDescription) return false
        if (body != other.body) return false
        if (showFor != other.showFor) return false
        if (campaignId != other.campaignId) return false
        if (segment != other.segment) return false
        if (createdAt != other.createdAt) return false
        if (rulesEngineAction != other.rulesEngineAction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + slug.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (shortDescription?.hashCode() ?: 0)
        result = 31 * result + body.hashCode()
        // showFor is already an Int, so it is added directly instead of through hashCode().
        result = 31 * result + showFor
        result = 31 * result + (campaignId?.hashCode() ?: 0)
        result = 31 * result + (segment?.hashCode() ?: 0)
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (rulesEngineAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PromotionDto(" +
                "id=$id, " +
                "slug=$slug, " +
                "title=$title, " +
                "image=$image, " +
                "shortDescription=$shortDescription, " +
                "body=$body, " +
                "showFor=$showFor, " +
                "campaignId=$campaignId, " +
                "segment=$segment, " +
                "createdAt=$createdAt, " +
                "rulesEngineAction=$rulesEngineAction" +
                ")"
    }

}
