package app.account3

/** Location-check settings. */
interface Config {
    /** True if the location check screen shows its extra button. */
    fun isExtraButtonEnabled(): Boolean = false
}
