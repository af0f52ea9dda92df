/*
 * A click handler on the register selection screen that clears the view model's registerDataBundle
 * and then posts NextEvent.
 */
package app.auth.navigation

import android.view.View
import com.pelvevan.app.screens.auth.multiselect.register.MultiSelectRegisterViewModel
import com.pelvevan.app.screens.auth.multiselect.register.RegisterSelectionFragment

class RegisterSelectionClearClickListener(
    private val fragment: RegisterSelectionFragment,
) : Function1<View, Unit> {

    override fun invoke(view: View) {

        fragment.viewModel.run {

            registerDataBundle.clear()
            // postValue hands the event to observers on the main thread later, so the clear has
            // already happened when they receive it.
            events.postValue(MultiSelectRegisterViewModel.Event.NextEvent)
        }
    }
}
