package app.mapper

import com.squareup.moshi.Json as JsonName

/**
 * The JSON names are personal and sdkGroup; the mapping code only tests for "personal".
 */
enum class ConversationType {
    @JsonName(name = "personal")
    PERSONAL,
    @JsonName(name = "sdkGroup")
    GROUP
}
