/*
 * Retrofit call for banner lists; type and locale fill the path placeholders by name, so argument
 * order does not matter.
 */
package app.api2

import retrofit2.http.GET
import retrofit2.http.Path

interface BannerApi {
	@GET("restapi/v1/content/banners/{type}/{locale}")
	suspend fun getBanners(
			@Path("locale") locale: String,
			@Path("type") type: String,
	): List<VipBannerDto>
}
