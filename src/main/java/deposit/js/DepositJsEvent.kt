/*
 * Holds an optional event type that Gson reads from JSON.
 */
package deposit.js

import com.google.gson.annotations.SerializedName

data class DepositJsEvent(
    @SerializedName("eventType") val eventType: String? = null
)
