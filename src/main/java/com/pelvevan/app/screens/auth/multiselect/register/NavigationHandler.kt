/*
 * Turns each RegisterConfirmationViewModel navigation event into a navigation controller call on
 * the fragment it holds. Back pops the stack, close calls dismissDialogFragment for the fragment,
 * and complete moves on to the code screen.
 */
package com.pelvevan.app.screens.auth.multiselect.register

import com.pelvevan.app.screens.auth.multiselect.login.FlowMode
import app.auth.navigation.ToCodeAction
import app.text.NavOptionsFactory
import navhost.requireAppNavController
import app.navigation3.SlideDirection
import app.navigation3.ToolbarNavLambda
import transitions.dismissDialogFragment

internal class NavigationHandler(
    private val receiver: RegisterConfirmationFragment,
) : Function1<RegisterConfirmationViewModel.Navigation, Unit> {

    override fun invoke(event: RegisterConfirmationViewModel.Navigation) {
        when (event) {
            RegisterConfirmationViewModel.Navigation.Back -> {
                receiver.requireAppNavController().popBackStack()
            }
            RegisterConfirmationViewModel.Navigation.Close -> {
                receiver.requireAppNavController().dismissDialogFragment(receiver, null)
            }
            is RegisterConfirmationViewModel.Navigation.Complete -> {
                // Reads the fragment's nav args here, so a fragment without arguments throws at
                // this point; the original mode travels with RegisterMode and the event's code,
                // and the transition is built with SlideDirection.RIGHT.
                receiver.requireAppNavController().navigate(
                    ToCodeAction(receiver.args.value.mode, FlowMode.RegisterMode, event.code),
                    NavOptionsFactory.build(ToolbarNavLambda(SlideDirection.RIGHT, 0)),
                )
            }
        }
    }
}
