/*
 * Gson-mapped response holding only an integer read from the JSON key Code.
 */
package deposit.dto

import com.google.gson.annotations.SerializedName

data class SetBankAccountResponseDto(
    @SerializedName("Code") val code: Int
)
