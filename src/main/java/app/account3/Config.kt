package app.account3

/** Location-check settings. */
interface Config {
    /** True if the location check screen shows its extra button. */
    fun isExtraButtonEnabled(): Boolean = false

    /** True if the app's texts and locales come from the remote content (the splash loads them). */
    fun isRemoteConfigEnabled(): Boolean = false
}
