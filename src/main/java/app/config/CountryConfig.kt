package app.config

/** The countries whose addresses the address searches suggest, as ISO codes (the maps search's). */
object CountryConfig {
    val countryCodes: List<String> = listOf("BE")
}
