/*
 * Reply to the personal-code check: a validity flag plus a nested result holding gender and birth
 * date.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class CheckPersonalCodeValidResponse(
    @SerializedName("valid")
    var valid: Boolean,
    @SerializedName("result")
    var result: CheckPersonalCodeValidResponseResult
)
