/*
 * Sign-document request body whose token defaults to null when none is passed.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class DokobitSignDocumentRequest(
    @SerializedName("token")
    val token: String? = null
)
