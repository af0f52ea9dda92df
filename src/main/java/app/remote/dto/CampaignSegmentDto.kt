/*
 * Gson model that pairs an optional campaign id with a segment string.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName

class CampaignSegmentDto(

    @SerializedName("campaign_id")
    private val campaignId: Int?,

    @SerializedName("segment")
    private val segment: String
)
