/*
 * A title and id pair listed under a required-document field's values.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class UserRequiredDocumentsFieldValue(
    @SerializedName("title")
    val title: String,
    @SerializedName("id")
    val id: String,
)
