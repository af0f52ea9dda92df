/*
 * Gson TypeToken for List<RemoteLocale>, so decoding yields typed list elements.
 */
package app.preferences

import com.google.gson.reflect.TypeToken
import com.pelvevan.domain.models.content.RemoteLocale

internal class RemoteLocalesType : TypeToken<List<RemoteLocale>>()
