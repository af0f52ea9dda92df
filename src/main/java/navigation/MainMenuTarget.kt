package navigation

/** Web pages the signed-out main menu can open in the internal web view. */
enum class MainMenuTarget {
    COPY,
    REFRESH,
    SHARE,
    CLOSE,
    BACK,
    NULL_ICON
}
