package app.ui.infobar

/**
 * The kind of an info bar, which sets its colours and icon.
 */
enum class InfoBarType {
    INFO,
    WARNING,
    ERROR
}
