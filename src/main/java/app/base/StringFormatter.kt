/*
 * Looks up text either by resource id or by string key, with format arguments.
 */
package app.base

import androidx.annotation.StringRes

interface StringFormatter {
    fun formatById( @StringRes id: Int,vararg params: Any): String
    fun getStringByKey(key: String, vararg params: Any): String
}
