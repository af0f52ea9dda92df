/*
 * Gson maps the JSON fields id, code and name, which are all non-null by type.
 */
package app.data.entity

import com.google.gson.annotations.SerializedName

data class ProvinceEntity(
    @SerializedName("id") val id: Long,
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
)
