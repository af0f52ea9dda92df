package app.ui.style2

/**
 * A style of the brand theme that ThemeHolder holds and provides; no screen reads a value of it.
 */
class TabTokens
