/*
 * Lists the two conversation kinds, which Moshi reads from and writes to JSON as "personal" and
 * "sdkGroup".
 */
package app.mapper

import com.squareup.moshi.Json

enum class ConversationType {
    @Json(name = "personal")
    PERSONAL,
    @Json(name = "sdkGroup")
    GROUP
}
