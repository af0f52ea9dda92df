/*
 * Request body that carries one currency id under the JSON key currency_id.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class SetActiveCurrencyRequest(
    @SerializedName("currency_id")
    val id: Long
)
