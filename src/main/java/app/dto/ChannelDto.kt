/*
 * Maps a channel's JSON Id, Name and IsEnabled keys; IsEnabled becomes the property enabled.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class ChannelDto(
    @SerializedName("Id")
    val id: Long,
    @SerializedName("Name")
    val name: String,
    @SerializedName("IsEnabled")
    val enabled: Boolean,
)
