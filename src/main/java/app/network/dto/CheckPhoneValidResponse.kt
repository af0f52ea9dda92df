/*
 * Reply to the phone check; Gson fills exists from the JSON key "phone_number_exists".
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class CheckPhoneValidResponse(
    @SerializedName("phone_number_exists")
    var exists: Boolean
)
