/*
 * Gson-mapped response; the JSON "License" field fills the license string.
 */
package valvonix

import com.google.gson.annotations.SerializedName

data class GetVelveTecLicenseResponse(
    @SerializedName("License")
    val license: String,
)
