package app.account3

/**
 * Fixed external links the lobby opens; the host is the operator's site, as in [AppUrls].
 */
object AppLinks {
    const val I_GAMING_URL = "https://www.operator.example/igaming"
}
