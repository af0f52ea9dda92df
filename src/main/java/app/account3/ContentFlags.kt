package app.account3

/** Content switches, bound to the one AccountSettingsConfig. */
interface ContentFlags {
    /** True if user can opt-in to receive promotional materials. */
    val isMarketingOptInEnabled: Boolean
}
