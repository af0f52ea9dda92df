package api.dto

import com.google.gson.annotations.SerializedName

/**
 * A contact message sent as JSON; the category goes as its id.
 */
data class ContactFormDto(
    @SerializedName("email") val email: String,
    @SerializedName("email_type") val emailType: String,
    @SerializedName("message") val message: String,
    @SerializedName("name") val name: String,
    @SerializedName("type_id") val typeId: Long,
)
