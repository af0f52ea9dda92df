/*
 * Describes one form field by its type and name; valueRegex is nullable and stays null when the
 * key is absent.
 */
package app.withdrawal.dto

import com.google.gson.annotations.SerializedName

data class FormDataDto(
    @SerializedName("type")
    var type: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("value_regex")
    var valueRegex: String?
)
