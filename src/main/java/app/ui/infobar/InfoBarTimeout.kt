package app.ui.infobar

/**
 * How long an info bar stays before InfoBarLayoutView removes it; [delay] is in milliseconds.
 */
enum class InfoBarTimeout(val delay: Long) {
    SHORT(3000L)
}
