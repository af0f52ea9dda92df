/*
 * Gson model that reads the capitalised Message key of an error body.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName

class ErrorMessageDto {

    @SerializedName("Message")
    var message: String? = null
        private set

}
