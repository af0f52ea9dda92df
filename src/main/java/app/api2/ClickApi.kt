/*
 * Posts one notification click record and ignores the response body; failure surfaces only as a
 * thrown exception.
 */
package app.api2

import app.notification2.NotificationClickRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface ClickApi {

    @POST("restapi/v1/click")
    suspend fun trackClick(@Body request: NotificationClickRequest)
}
