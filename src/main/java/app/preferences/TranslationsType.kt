/*
 * Gson TypeToken for Map<String, String>, used to decode stored translations.
 */
package app.preferences

import com.google.gson.reflect.TypeToken

internal class TranslationsType : TypeToken<Map<String, String>>()
