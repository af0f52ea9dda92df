package app.domain

import java.util.LinkedHashMap

/**
 * The cache is a LinkedHashMap, so iteration follows insertion order.
 */
interface MapApi {
    suspend fun fetchMapEntry(key: String): Any?

    fun getMapCache(): LinkedHashMap<*, *>
}
