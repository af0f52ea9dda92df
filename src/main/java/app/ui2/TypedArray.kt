/*
 * Reads an attribute that may hold a string resource or a literal. A non-zero resource id is
 * resolved through getLocalizedString; otherwise the raw string, possibly null, is returned.
 */
package app.ui2

import android.content.Context
import android.content.res.TypedArray

fun TypedArray.getStringOrResource(context: Context, resId: Int): String? {
    val resource: Int = getResourceId(resId, 0)
    return if (0 != resource) context.getLocalizedString(resource)
    else getString(resId)
}
