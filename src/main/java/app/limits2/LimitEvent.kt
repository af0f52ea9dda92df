/*
 * One-off effects from the view model: a plain success signal, or an error carrying its throwable.
 */
package app.limits2

internal sealed interface LimitEvent {
    data object ShowSuccess : LimitEvent
    data class ShowError(val error: Throwable) : LimitEvent
}
