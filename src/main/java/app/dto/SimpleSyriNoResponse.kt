/*
 * Wraps a list of simple play limits under the JSON key limits.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class SimpleSyriNoResponse(
    @SerializedName("limits")
    var limits : List<SimplePlayLimitDto>
)
