/*
 * Wraps the bonus endpoints as Retrofit suspend functions: one GET returns the bonus history as a
 * list, and three POSTs send request bodies.
 */
package app.api2

import app.bonus3.BonusDto
import api.dto.BonusRequestDto
import app.remote.dto.CampaignSegmentDto
import app.remote.dto.ErrorMessageDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface BonusApi {

    @GET("restapi/v1/bonuses/history")
    suspend fun getGalveTra(): List<BonusDto>

    /**
     * Posts to the same user/claim path, with the same payload and response types, as
     * PromotionApi.claimPromotionBonus.
     */
    @POST("restapi/v1/user/claim")
    suspend fun claimUserBonus(@Body payload: CampaignSegmentDto): ErrorMessageDto

    @POST("restapi/v1/bonuses/cancel_bonus")
    suspend fun cancelBonus(@Body bonusRequestDto: BonusRequestDto)

    @POST("restapi/v1/bonuses/activate_bonus")
    suspend fun activateBonus(@Body bonusRequestDto: BonusRequestDto)
}
