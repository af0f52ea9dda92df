/*
 * Posts deposit and withdrawal requests and reads the balance under the gg_poker path. Deposit and
 * withdrawal return Unit, so success is just a 2xx status.
 */
package app.api2

import app.withdrawal.dto.WithdrawalGGPokerRequest
import app.withdrawal.dto.GGPokerBalanceResponseDto
import deposit.dto.DepositGGPokerRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface GgPokerApi {

    @POST("restapi/v1/gg_poker/deposit")
    suspend fun depositGgPoker(@Body request: DepositGGPokerRequest)

    @GET("restapi/v1/gg_poker/balance")
    suspend fun getGgPokerBalance(): GGPokerBalanceResponseDto

    @POST("restapi/v1/gg_poker/withdrawal")
    suspend fun withdrawGgPoker(@Body request: WithdrawalGGPokerRequest)
}
