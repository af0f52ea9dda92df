package app.api2

import retrofit2.http.GET

/**
 * API interface for live chat related operations.
 */
interface LiveChatApi {

    /**
     * Fetches the live chat URL.
     *
     * @return The URL to the live chat endpoint.
     */
    @GET("restapi/v1/custom/live_chat")
    suspend fun getLiveChatLink(): String
}
