/*
 * Fetches the contact form types and sends contact messages. All three senders post to the same
 * send path: one serialises a ContactFormDto through the converter, and two pass a prebuilt
 * MultipartBody as is.
 */
package app.api2

import api.dto.ContactFormDto
import api.dto.IdNameDto
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ContactUsApi {

    @GET("restapi/v1/contact_us/form_types")
    suspend fun getContactFormTypes(): List<IdNameDto>

    @POST("restapi/v1/contact_us/send")
    suspend fun sendContactMessage(@Body request: ContactFormDto)

    @POST("restapi/v1/contact_us/send")
    suspend fun sendContactMessageMultipart(@Body multipart: MultipartBody)

    @POST("restapi/v1/contact_us/send")
    suspend fun sendContactMessageWithAttachment(@Body multipart: MultipartBody)
}
