/*
 * Maps four lowercase string keys to Brand values, so a brand can be looked up by key.
 */
package app.betting

@Suppress("MagicNumber")
object BettingSites {
    val sitesByKey = mapOf(
        "betarabia" to Brand.Betarabia,
        "betsafelt" to Brand.Betsafe,
        "betssonkz" to Brand.Betsson,
        "scooore" to Brand.Scooore,
    )
}
