package app.personaldetails

import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsFragment

/** Shows the error dialog for a failure on the personal details screen. */
class ErrorHandler(val fragment: PersonalDetailsFragment) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        // The dialog gets a reload action plus DispatchingAction kind 0, both bound to this
        // fragment.
        fragment.showErrorDialog2(throwable, ReloadAction(fragment) as () -> Unit, DispatchingAction(fragment, 0) as () -> Unit)
    }
}
