/*
 * Describes one info bar: id, look, message, spinner flag and click action.
 */
package app.ui.infobar

data class InfoBarData (
    @JvmField val id: String,
    val type: InfoBarType,
    val message: String,
    val showProgress: Boolean,
    @JvmField val onClick: InfoBarRemoveAfterAction,
)
