/*
 * Wraps the list of questions that Gson reads from the "Questions" JSON key.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class KbaQuestionsDto(
  @SerializedName("Questions")
  val questions: List<KbaQuestionsItemDto>
)
