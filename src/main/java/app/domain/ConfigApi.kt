package app.domain

import java.io.Serializable
import java.math.BigDecimal
import java.util.LinkedHashMap

/**
 * Only fetchLimits returns non-null; every other fetch and getter here may return null.
 */
interface ConfigApi {
    /**
     * This can return any enum type or null, so callers must cast to the expected enum class.
     */
    suspend fun parseStatusEnum(value: String): Enum<*>?

    suspend fun fetchLimits(id: Int): Any

    suspend fun parseTypeEnum(value: String): Enum<*>?

    fun logConfig(message: String)

    suspend fun fetchServerTime(time: Long): Serializable?

    fun getBaseUrl(): String?

    suspend fun fetchFeatureFlags(time: Long, flags: LinkedHashMap<*, *>): Any?

    suspend fun submitSettings(
        amount: BigDecimal,
        time: Long,
        code: String?,
        enabled: Boolean?,
        confirmed: Boolean?,
        source: String?,
        note: String?
    ): Any?

    suspend fun fetchAppVersion(): Serializable?

    fun clearConfig()
}
