/*
 * Holds a JSON parser instance as a public property and adds no behavior.
 */
package app.usecase

import json.JsonParser

class JsonParserHolder(val jsonParser: JsonParser)
