package app.state3

/**
 * Which action banner the lobby shows, if any.
 */
enum class BannerState {
    NONE,
    IDENTITY_DOC_REQUIRED,
    SECURITY_SETTINGS_REQUIRED,
    FORCE_UPDATE_PIN,
    DEFAULT_ACCOUNT,
}
