/*
 * Pairs one question id with the chosen answer id, and either may be null.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class SendKbaAnswersItem(
    @SerializedName("QuestionId") val questionId: Int?,
    @SerializedName("SelectedAnswerId") val selectedAnswerId: Int?
)
