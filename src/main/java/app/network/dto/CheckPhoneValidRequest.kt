/*
 * Request body sending one phone number; the property phone maps to the JSON key "phone_number".
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class CheckPhoneValidRequest(
    @SerializedName("phone_number")
    val phone: String
)
