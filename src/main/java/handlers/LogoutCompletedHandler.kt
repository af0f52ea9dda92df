package handlers

/**
 * The main menu sheet's logout hook when its opener gives none: a completed logout needs nothing
 * more from the opener.
 */
class LogoutCompletedHandler : () -> Unit {
    override fun invoke() {}
}
