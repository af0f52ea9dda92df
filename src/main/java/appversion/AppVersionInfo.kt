/*
 * Gson-mapped record of minimum supported version, current version and a url from JSON.
 */
package appversion

import com.google.gson.annotations.SerializedName

class AppVersionInfo {

    @SerializedName(value = "minimumSupportedVersion")
    val minimumSupportedVersion = 0

    @SerializedName(value = "currentVersion")
    val currentVersion = 0

    @SerializedName(value = "url")
    val url = ""
}
