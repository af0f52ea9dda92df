/*
 * Adds nothing to ContextWrapper; every call reaches the given, possibly null, base.
 */
package app.payments

import android.content.Context
import android.content.ContextWrapper

internal class LocalizedContext(base: Context?) : ContextWrapper(base)
