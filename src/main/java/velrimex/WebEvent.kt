/*
 * Events carried on the scope flow; only OpenEventStatistics carries data (a url and a showClose
 * flag).
 */
package velrimex

sealed class WebEvent {
    data class OpenEventStatistics(val url: String, val showClose: Boolean) : WebEvent()
    object CloseView : WebEvent()
    object GoBack : WebEvent()
    object BetErrorDismiss : WebEvent()
    object BetReset : WebEvent()
}
