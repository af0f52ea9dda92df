/*
 * Actions the no-internet screen sends out; TryAgain is the only one.
 */
package app.screens.connection

sealed interface NetworkAction {

    data object TryAgain : NetworkAction
}
