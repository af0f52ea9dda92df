/*
 * Maps any view state to a fresh default one, ignoring its input.
 */
package forms

import viewstate.ViewState

object DefaultStateFactory : (ViewState) -> ViewState {
    override fun invoke(input: ViewState): ViewState {
        return ViewState(ViewState.Builder())
    }
}
