package config

/** Fixed texts that screens pass to their composables. */
object Constants {
    /** The label of the game overlay's balance panel. */
    const val BALANCE_LABEL = "Balance"
}
