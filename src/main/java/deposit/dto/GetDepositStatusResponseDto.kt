/*
 * Status response with an integer Code and optional Data whose RejectionReason is a nullable
 * integer.
 */
package deposit.dto

import com.google.gson.annotations.SerializedName

data class GetDepositStatusResponseDto(
  @SerializedName("Code") var code: Int,
  @SerializedName("Data") var data: Data?
) {
  data class Data(
    @SerializedName("RejectionReason") var rejectionReason: Int?
  )
}
