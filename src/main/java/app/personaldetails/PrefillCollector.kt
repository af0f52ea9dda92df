package app.personaldetails

import app.account2.UserStatus
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsViewModel

/** Publishes the prefilled e-mail when prefill data is available. */
class PrefillCollector(val viewModel: PersonalDetailsViewModel) : suspend (UserStatus?) -> Unit {
    override suspend fun invoke(prefill: UserStatus?) {
        // A null prefill leaves email as it is rather than publishing an empty value.
        if (prefill != null) {
            viewModel._userId.setValue(prefill.email)
        }
    }
}
