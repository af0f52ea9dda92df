/*
 * Posts a postcode suggestion request with an explicit Cookie header. The leading "/" resolves the
 * path from the host root, not from the base URL's path.
 */
package app.api2

import belgium.postcode.BelgiumPostcodeSuggestionRequest
import belgium.postcode.BelgiumPostcodeSuggestionResponseDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PostCodeApi {

    @POST("/restapi/v1/registration/check/post_code")
    suspend fun checkPostCode(
        @Header("Cookie") cookie: String,
        @Body params: BelgiumPostcodeSuggestionRequest
    ): BelgiumPostcodeSuggestionResponseDto
}
