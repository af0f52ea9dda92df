package app.network.dto

import auth.IdenfyRegistrationResponse
import com.google.gson.annotations.SerializedName

/**
 * The key is capitalised "RedirectUrl", unlike the snake_case keys elsewhere.
 */
data class IdenfyRegistrationResponseDto(
    @SerializedName("RedirectUrl")
    var redirectUrl: String
) {
    /**
     * The redirect URL is passed unchanged into the domain type.
     */
    fun toDomain(): IdenfyRegistrationResponse {
        return IdenfyRegistrationResponse(redirectUrl)
    }
}
