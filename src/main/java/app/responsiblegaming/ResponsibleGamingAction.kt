package app.responsiblegaming

/**
 * What the top bar's buttons send ([app.ui.components.ActionRow]): the back button sends
 * [WebViewActionRefresh], the close button [DismissEvent].
 */
sealed interface ResponsibleGamingAction {
    data object WebViewActionRefresh : ResponsibleGamingAction
    data object DismissEvent : ResponsibleGamingAction
}
