package app.settings.model

/** Documents a player may have to upload for account verification. */
enum class RequiredDocument {
    ID_DOCUMENT,
    RESIDENCE,
    PAYMENT
}
