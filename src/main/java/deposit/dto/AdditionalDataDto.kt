/*
 * Gson model holding the optional InnerText string of a response.
 */
package deposit.dto

import com.google.gson.annotations.SerializedName

data class AdditionalDataDto(
  @SerializedName("InnerText") var innerText: String?
)
