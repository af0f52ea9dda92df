package app.locationcheck

/** What the location check sheet's extra button does. */
fun interface SecondaryAction {
    operator fun invoke()
}
