/*
 * Holds one question with its id and text. PossibleAnswers maps integer answer keys to the answer
 * text.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class KbaQuestionsItemDto(
  @SerializedName("QuestionId")
  val questionId: Int,
  @SerializedName("Question")
  val question: String,
  @SerializedName("PossibleAnswers")
  val possibleAnswers: Map<Int, String>,
)
