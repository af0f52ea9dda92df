package app.locationcheck

/** What the location check sheet's main button does. */
fun interface PrimaryAction {
    operator fun invoke()
}
