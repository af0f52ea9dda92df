package api.dto

import com.google.gson.JsonElement

/**
 * The envelope every API response comes in: whether the call succeeded, a status code and
 * message, and the payload (or, on failure, the error details) in data.
 */
data class BaseApiResponseDto(
    val success: Boolean,
    val code: Int,
    val message: String?,
    val data: JsonElement?
)
