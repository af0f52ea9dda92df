/*
 * Gson TypeToken for Map<Long, Boolean> that keeps the key and value types for decoding.
 */
package app.preferences

import com.google.gson.reflect.TypeToken

internal class LimitsShownType : TypeToken<Map<Long, Boolean>>()
