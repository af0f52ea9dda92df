package app.util

/**
 * Puts a fixed prefix before a value: the postcode lookup's cookie ("user_locale=" and the token)
 * and the lottery-shop search text ("Lottery shop " and the query).
 */
object QueryFormatter {
    fun format(prefix: String, value: String): String = prefix + value
}
