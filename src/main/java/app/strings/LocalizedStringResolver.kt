/*
 * Base class for string lookup. translate lowercases the key, reads it from table.mapCache and
 * returns an empty value when no entry exists; subclasses supply the table and format2.
 */
package app.strings

import app.domain.MapApi

abstract class LocalizedStringResolver {
    fun translate(remoteKey: String) = run{
        this.table.mapCache.get(remoteKey.lowercase()).orEmpty()
    }
    abstract fun format2(id: Int, format: String, vararg args: Any): String
    abstract val table: MapApi
}
