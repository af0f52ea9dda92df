/*
 * Provider whose result depends on kind. Kind 0 returns the sheet's StartDestination argument. Any
 * other kind sends ItsmeSignUpEvent to the registration view model and returns Unit.
 */
package app.mainmenu.handlers

import app.registration5.DynamicRegistrationViewModel
import app.registration5.FormEvent
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet

class StartDestinationProvider(private val kind: Int, private val target: Any): () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            // requireArguments throws when the sheet has no arguments. A missing or differently
            // typed entry under this key makes the cast throw.
            0 -> ( target as MainMenuBottomSheet).requireArguments().get("MainMenuBottomSheet") as MainMenuBottomSheet.StartDestination
            else -> {
                (target as DynamicRegistrationViewModel).handleAction(FormEvent.ItsmeSignUpEvent)
                Unit
            }
        }
    }
}
