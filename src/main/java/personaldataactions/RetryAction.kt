package personaldataactions

import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataFragment

/** The retry of the personal data screen's error dialog: the form is loaded again. */
class RetryAction(private val fragment: PersonalDataFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.observeSavingState()
    }
}
