/*
 * One required-document entry whose id and title are declared non-null, while status, date and a
 * values list may be null.
 */
package app.dto

import com.google.gson.annotations.SerializedName

/**
 * The date stays a raw String, so any parsing is left to the code that reads it.
 */
data class UserRequiredDocumentsField(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("status")
    val status: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("values")
    val values: List<UserRequiredDocumentsFieldValue>?,
)
