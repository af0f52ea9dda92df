/*
 * Wraps the list of answer items under the JSON key Answers.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class SendKbaAnswersRequest(
    @SerializedName("Answers") val answers: List<SendKbaAnswersItem>
)
