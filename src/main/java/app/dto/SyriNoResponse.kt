/*
 * Wraps a list of play limits under the lowercase JSON key limits.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class SyriNoResponse(
    @SerializedName("limits")
    var limits: List<PlayLimitDto>
)
