/*
 * Gson maps the JSON keys app_image and image to two nullable strings; a missing key leaves null.
 */
package app.api2

import com.google.gson.annotations.SerializedName

data class VipBannerDto(
		@SerializedName("app_image") val appImage: String?,
		@SerializedName("image") val image: String?,
)
