/*
 * Declares the Retrofit suspend calls for withdrawals: start one, submit a bank withdrawal, list
 * them, cancel and confirm.
 */
package app.api2

import app.withdrawal.dto.CancelWithdrawalRequestDto
import app.withdrawal.dto.ConfirmWithdrawalRequestDto
import app.withdrawal.dto.StartWithdrawalRequestDto
import app.withdrawal.dto.StartWithdrawalRequestDto2
import app.withdrawal.dto.StartWithdrawalResponseDto
import app.withdrawal.dto.WithdrawalsDataResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface WithdrawalApi {
	@POST("restapi/v1/withdrawals")
	suspend fun createWithdrawal(@Body request: StartWithdrawalRequestDto): StartWithdrawalResponseDto

	@POST("restapi/v1/withdrawals/bank_withdrawal")
	suspend fun submitBankWithdrawal(@Body request: StartWithdrawalRequestDto2)

	/**
	 * Same path as createWithdrawal; only the HTTP method decides between listing and creating.
	 */
	@GET("restapi/v1/withdrawals")
	suspend fun getWithdrawals(): WithdrawalsDataResponseDto

	/**
	 * cancel and confirm return no body; success is a 2xx status.
	 */
	@POST("restapi/v1/withdrawals/cancel")
	suspend fun cancelWithdrawal(@Body request: CancelWithdrawalRequestDto)

	@POST("restapi/v1/withdrawals/confirm")
	suspend fun confirmWithdrawal(@Body request: ConfirmWithdrawalRequestDto)
}
