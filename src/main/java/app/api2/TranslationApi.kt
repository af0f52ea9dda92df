/*
 * Fetches a flat key-to-text translation map for the language sent in the content-language header.
 */
package app.api2

import app.network.util.MethodTagTwo
import retrofit2.http.GET
import retrofit2.http.Header

interface TranslationApi {

    @GET("restapi/v1/translations")
    @MethodTagTwo
    suspend fun getTranslations(@Header("content-language") language: String): Map<String, String>
}
