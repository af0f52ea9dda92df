/*
 * Request body carrying one amount as BigDecimal, keeping decimal values exact.
 */
package deposit.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class DepositGGPokerRequest(
  @SerializedName("amount") val amount: BigDecimal,
)
