package app.ui.infobar

/**
 * Everything InfoBarView needs to render one bar and handle its click.
 */
data class InfoItem (
    val id: String,
    val type: InfoBarType,
    val message: String,
    val showProgress: Boolean,
    val onClick: InfoBarRemoveAfterAction,
)
