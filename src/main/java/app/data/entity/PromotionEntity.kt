/*
 * Gson fills this from JSON, reading campaign_id, created_at and rules_engine_action from
 * snake_case keys while the other keys match property names.
 */
package app.data.entity

import com.google.gson.annotations.SerializedName

/**
 * createdAt stays a raw string with no date parsing here, and only id and campaignId are numeric.
 */
data class PromotionEntity(
    @SerializedName("id") val id: Long,
    @SerializedName("slug") val slug: String,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("title") val title: String,
    @SerializedName("shortDescription") val shortDescription: String?,
    @SerializedName("body") val body: String,
    @SerializedName("campaign_id") val campaignId: Int?,
    @SerializedName("segment") val segment: String?,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("rules_engine_action") val rulesEngineAction: String?
)
