/*
 * Each method maps one deposit endpoint to a Retrofit suspend function: the request DTO is
 * serialised as the body, and the response is decoded into the paired DTO. Every method except
 * getAvailableBanks is a POST with a body; that one is a GET returning a list. getDepositStatus is
 * the only method tagged with MethodTagThree. saveUserBank sits under the user path rather than
 * deposits, and prefillDeposit takes and returns the DeleteQuickDepositDetails types. The calls
 * share no state here, so ordering is left to callers.
 */
package app.api2

import deposit.dto.DeleteQuickDepositDetailsDto
import deposit.dto.DeleteQuickDepositDetailsRequest
import deposit.dto.DepositPaymentMethodDto
import deposit.dto.DepositRequestReturnRequest
import deposit.dto.DepositRequestReturnResponseDto
import deposit.dto.GetDepositStatusRequest
import deposit.dto.GetDepositStatusResponseDto
import deposit.dto.SavedDepositBankDetailsDto
import deposit.dto.SavedDepositBankDetailsRequest
import deposit.dto.SetBankAccountRequest
import deposit.dto.SetBankAccountResponseDto
import deposit.dto.StartDepositProcessRequest
import deposit.dto.StartDepositProcessResponse
import app.network.util.MethodTagThree
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Deposit-related API calls (banks, perform, status, prefill, etc.).
 */
interface DepositApi {

    @POST("restapi/v1/deposits/deposit_request_bank_details")
    suspend fun requestDepositBankDetails(@Body body: SavedDepositBankDetailsRequest): SavedDepositBankDetailsDto

    @POST("restapi/v1/deposits/prefill")
    suspend fun prefillDeposit(@Body data: DeleteQuickDepositDetailsRequest): DeleteQuickDepositDetailsDto

    @POST("restapi/v1/deposits/perform")
    suspend fun performDeposit(@Body body: StartDepositProcessRequest): StartDepositProcessResponse

    @POST("restapi/v1/user/bank")
    suspend fun saveUserBank(@Body body: SetBankAccountRequest): SetBankAccountResponseDto

    @GET("restapi/v1/user/available_banks")
    suspend fun getAvailableBanks(): List<DepositPaymentMethodDto>

    @MethodTagThree
    @POST("restapi/v1/deposits/status")
    suspend fun getDepositStatus(@Body body: GetDepositStatusRequest): GetDepositStatusResponseDto

    @POST("restapi/v1/deposits/request_return")
    suspend fun requestDepositReturn(@Body body: DepositRequestReturnRequest): DepositRequestReturnResponseDto
}
