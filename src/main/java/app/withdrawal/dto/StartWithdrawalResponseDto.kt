/*
 * Response pairing WithdrawalParamsDto, whose fields mirror ConfirmWithdrawalRequestDto, with
 * confirmation details in ConfirmInfo.
 */
package app.withdrawal.dto

import com.google.gson.annotations.SerializedName

data class StartWithdrawalResponseDto(
    @SerializedName("params")
    var params: WithdrawalParamsDto,
    @SerializedName("confirm_info")
    var confirmInfo: ConfirmInfo
)
