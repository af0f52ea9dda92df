package json

/**
 * The app's JSON parser, registered by app.di4.ServiceModule2 and held by JsonParserHolder.
 */
interface JsonParser
