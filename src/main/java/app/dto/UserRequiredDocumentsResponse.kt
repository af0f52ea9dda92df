/*
 * Top-level wrapper whose fields list is nullable, so readers must handle a missing array.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class UserRequiredDocumentsResponse(
    @SerializedName("fields")
    val fields: List<UserRequiredDocumentsField>?,
)
