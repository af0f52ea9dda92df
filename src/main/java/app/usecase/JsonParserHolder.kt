package app.usecase

import app.json.JsonParser

/**
 * Exposes the injected JSON parser as a public property; adds no behavior.
 */
class JsonParserHolder(val jsonParser: JsonParser)
