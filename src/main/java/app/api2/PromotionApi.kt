/*
 * Reads promotion content, content constants and a campaign leaderboard, and claims a campaign
 * bonus. claimPromotionBonus uses the same user/claim path and types as BonusApi.claimUserBonus
 * but carries MethodTagThree.
 */
package app.api2

import app.network.util.MethodTagThree
import app.network.util.MethodTagTwo
import app.remote.dto.CampaignSegmentDto
import app.remote.dto.ConstantDataDto
import app.remote.dto.ErrorMessageDto
import app.remote.dto.PromotionDto
import app.remote.dto.PromotionLeaderboardDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PromotionApi {

    @GET("restapi/v1/content/promotions")
    suspend fun getPromotions(): List<PromotionDto>

    /**
     * Retrofit URL-encodes the slug into the path segment.
     */
    @GET("restapi/v1/content/promotion/{slug}")
    suspend fun getPromotionBySlug(@Path("slug") slug: String): PromotionDto

    @GET("restapi/v1/content/constants")
    @MethodTagTwo
    suspend fun getContentConstants(): ConstantDataDto

    /**
     * The Long id fills the path segment, and a null page or perPage is left out of the query. So
     * (42, 2, null) requests /restapi/v1/content/promotions/42/leaderboard?page=2 from the host
     * root.
     */
    @GET("/restapi/v1/content/promotions/{campaignId}/leaderboard")
    suspend fun getPromotionLeaderboard(
        @Path("campaignId") campaignId: Long,
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?
    ): PromotionLeaderboardDto

    @POST("restapi/v1/user/claim")
    @MethodTagThree
    suspend fun claimPromotionBonus(@Body payload: CampaignSegmentDto): ErrorMessageDto
}
