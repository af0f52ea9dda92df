package velvetec.locationcheck

import android.view.View
import androidx.fragment.app.Fragment
import app.base.launchWithCallbacks
import auth.RegistrationContract
import com.pelvevan.app.screens.auth.multiselect.register.RegisterPersonalInfoFragment

/**
 * Click handler shared by the location check retry button (type 0)
 * and the personal info registration screen (any other type).
 */
class ClickActionHandler(
    val fragment: Fragment,
    val actionType: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (actionType) {
            // Type 0 assumes the fragment is a VelveTecLocationCheckFailedSheet, as the sheet
            // passes for its retry button; any other fragment throws ClassCastException.
            0 -> {
                // Run the location check again, with progress and errors handled by the view model
                val viewModel = (fragment as VelveTecLocationCheckFailedSheet).viewModel
                viewModel.launchWithCallbacks(
                    onProgressChanged = GlobalProgressReference(viewModel),
                    onError = ShowErrorDialogReference(viewModel),
                    action = CheckLocationAccessCoroutine(viewModel)
                )
            }
            else -> {
                // Every non-zero type assumes a RegisterPersonalInfoFragment, so the cast throws
                // for any other fragment.
                val viewModel = (fragment as RegisterPersonalInfoFragment).viewModel

                // Pair the contract choices with the current selection and pass them on
                val firstCountry = RegistrationContract.values().toList()
                val selectedCountry = viewModel.registrationContract.value
                val countryAndSelected = firstCountry to selectedCountry
                viewModel.countriesAndSelected.postValue(countryAndSelected)
            }
        }
    }
}
