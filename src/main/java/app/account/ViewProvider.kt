package app.account

/**
 * The lobby's view hand-over, built beside DialogProvider when the lobby refreshes.
 */
class ViewProvider
