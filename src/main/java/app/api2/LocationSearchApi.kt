/*
 * Searches points of sale on a separate host. The absolute URLs bypass the Retrofit base URL, and
 * both methods hit the same endpoint.
 */
package app.api2

import venue.model.PointOfSale
import retrofit2.http.GET
import retrofit2.http.Query

interface LocationSearchApi {

    /**
     * Query parameters are appended in declaration order and null ones are dropped, so
     * searchLocations("a", "b", true, null, null) requests
     * search?topleft=a&bottomright=b&sportsbetting=true.
     */
    @GET("https://pos-search.example/pos/1.1.0/search")
    suspend fun searchLocations(
        @Query("topleft") topLeft: String,
        @Query("bottomright") bottomRight: String,
        @Query("sportsbetting") sportsbettingOnly: Boolean,
        @Query("open") openLocationsOnly: Boolean?,
        @Query("name") nameQuery: String?
    ): List<PointOfSale>

    @GET("https://pos-search.example/pos/1.1.0/search")
    suspend fun searchLocationsByName(
        @Query("name") nameQuery: String,
        @Query("sportsbetting") sportsbettingOnly: Boolean,
        @Query("open") openLocationsOnly: Boolean?
    ): List<PointOfSale>
}
