package json

import com.google.gson.Gson

/**
 * The JSON parser over the app's Gson instance.
 */
class GsonParser(
    private val gson: Gson,
) : JsonParser
