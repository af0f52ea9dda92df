/*
 * Converts ZonedDateTime to and from JSON strings for Gson. Every parsed value is normalised to
 * UTC, while serialisation keeps the value's own zone and formats it with DateFormats.isoDateTime.
 */
package com.pelvevan.data.network.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import util.time.DateFormats
import java.lang.reflect.Type
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * ZonedDateTime de/serializer
*/
object ZonedDateTimeTypeAdapter : JsonSerializer<ZonedDateTime>, JsonDeserializer<ZonedDateTime> {
  override fun deserialize(
    json: JsonElement?,
    typeOfT: Type?,
    context: JsonDeserializationContext?
  ): ZonedDateTime {
    // A parse failure becomes null instead of an exception, and a value at 12:00+02:00 comes back
    // as 10:00Z, the same instant.
    val date = json?.asString?.let {
      runCatching {
        ZonedDateTime.parse(it)
      }.getOrNull()
    }?.withZoneSameInstant(ZoneOffset.UTC)

    // Null input or an unparseable string ends here with an IllegalStateException.
    checkNotNull(date) { "Invalid DateTime format" }

    return date
  }

  override fun serialize(
    src: ZonedDateTime?,
    typeOfSrc: Type?,
    context: JsonSerializationContext?
  ): JsonElement {
    return JsonPrimitive(src?.format(DateFormats.isoDateTime))
  }
}
