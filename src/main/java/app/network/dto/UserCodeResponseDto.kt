/*
 * Gson model: userId defaults to 0, and reading code throws if the JSON did not supply it.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

class UserCodeResponseDto {
    @SerializedName("user_id")
    var userId: Long = 0
        private set

    @SerializedName("code")
    lateinit var code: String
        private set
}
