package app.personaldetails

import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsViewModel
import com.pelvevan.domain.models.user.UserValidatorStatus

/** Receives the user's validator status for the personal details screen. */
class ValidatorStatusCollector(val viewModel: PersonalDetailsViewModel) : suspend (UserValidatorStatus?) -> Unit {
    override suspend fun invoke(status: UserValidatorStatus?) {
        val uiConfig = viewModel.uiConfig
    }
}
