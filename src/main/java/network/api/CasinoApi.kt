/*
 * Declares the casino HTTP endpoints as Retrofit suspend functions: categories, banners, user
 * status, game details, games and providers by region, launch URLs and favourite games. Retrofit
 * builds the implementation, and each call suspends until the response is parsed into the declared
 * DTO.
 */
package network.api

import casino.dto.BannerDto
import casino.dto.CategoryDto
import casino.dto.CustomProviderResponse
import casino.dto.GameDetailsAdditionalDto
import casino.dto.GameDetailsDto
import casino.dto.GameLaunchResponseDto
import casino.dto.GamesByCategoryRequestDto
import casino.dto.GetGameLaunchRequestDto
import casino.dto.UpdateFavoriteGamesRequestDto
import casino.dto.UserStatusInfoDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CasinoApi {

    @GET(value = "restapi/v1/casino/categories")
    suspend fun getCategories(): List<CategoryDto>

    @GET("restapi/v1/content/banners/{bannerType}/{langIso}")
    suspend fun getBanners(@Path("bannerType") bannerType: String, @Path("langIso") langIso: String): List<BannerDto>

    @GET("restapi/v3/user/status")
    suspend fun getUserStatus(): UserStatusInfoDto

    @GET("restapi/v1/casino/game/{slug}")
    suspend fun getGameDetails(@Path("slug") slug: String): GameDetailsAdditionalDto

    /**
     * A leading slash resolves against the host root and drops any path in the base URL.
     * getProviders and getFavouriteGames resolve the same way.
     */
    @POST("/restapi/v1/casino/set_favourite_games")
    suspend fun setFavouriteGames(@Body body: UpdateFavoriteGamesRequestDto)

    /**
     * These two values go out as ordinary request headers, and Retrofit applies no timeout from
     * them by itself. Each id in categoryIds adds a repeated categories[] parameter, so [3, 7]
     * gives categories[]=3&categories[]=7. A null page or pageSize is left out of the URL.
     */
    @Headers("CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000")
    @GET("restapi/cached/{locale}/v2/casino/{countryCode}/{company}/{countryId}/{currency}/android/games")
    suspend fun getGames(
        @Path("locale") locale: String,
        @Path("countryCode") countryCode: String,
        @Path("company") company: Int,
        @Path("countryId") countryId: Int,
        @Path("currency") currency: Int,
        @Query("categories[]") categoryIds: List<Long>,
        @Query("page") page: Int?,
        @Query("per_page") pageSize: Int?
    ): GamesByCategoryRequestDto

    @GET("/restapi/cached/{locale}/v2/casino/{countryCode}/{company}/{countryId}/{currency}/{platform}/providers")
    suspend fun getProviders(
        @Path("locale") locale: String,
        @Path("countryCode") countryCode: String,
        @Path("company") company: Int,
        @Path("countryId") countryId: Int,
        @Path("currency") currency: Int,
        @Path("platform") platform: String,
    ): CustomProviderResponse

    @POST("restapi/v1/casino/launch_url")
    suspend fun getGameLaunchUrl(@Body request: GetGameLaunchRequestDto): GameLaunchResponseDto

    @GET("/restapi/v1/casino/favourite_games")
    suspend fun getFavouriteGames(): List<GameDetailsDto>
}
