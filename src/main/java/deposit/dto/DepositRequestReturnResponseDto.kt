/*
 * Response whose only field, AdditionalData, is nullable and wraps AdditionalDataDto.
 */
package deposit.dto

import com.google.gson.annotations.SerializedName

data class DepositRequestReturnResponseDto(
  @SerializedName("AdditionalData") var additionalData: AdditionalDataDto?
)
