/*
 * Elevated-privileges state: a flag read from "ElevatedPrivilegesEnabled" and a nullable
 * ZonedDateTime expiry read from "ValidUntil".
 */
package app.network.dto

import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

data class ElevatedPrivilegesDto(
    @SerializedName("ElevatedPrivilegesEnabled")
    var isElevatedPrivileges: Boolean,
    @SerializedName("ValidUntil")
    var validTill: ZonedDateTime?
)
