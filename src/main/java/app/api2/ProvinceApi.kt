/*
 * Fetches the province list with one GET and decodes the body into ProvinceDto items.
 */
package app.api2

import api.dto.ProvinceDto
import retrofit2.http.GET

interface ProvinceApi {

    @GET("restapi/v1/provinces")
    suspend fun getProvinces(): List<ProvinceDto>
}
