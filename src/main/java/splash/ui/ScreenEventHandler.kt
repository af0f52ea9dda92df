/*
 * Handles events for two screens in one callback chosen by kind: 0 handles splash screen button
 * events, any other value a click on the personal info registration screen. Each branch casts the
 * owner and the incoming value to its screen's types and acts through that fragment's view model.
 */
package splash.ui

import android.view.View
import app.base.BaseFragment
import app.base.launchWithCallbacks
import app.update.UpdateState
import com.pelvevan.app.screens.auth.multiselect.register.createAccount
import com.pelvevan.app.screens.auth.multiselect.register.RegisterPersonalInfoFragment
import com.pelvevan.app.screens.splash.main.SplashMainEvent
import com.pelvevan.app.screens.splash.main.SplashMainFragment
import com.pelvevan.app.screens.splash.main.SplashViewModel

class ScreenEventHandler(
    private val owner: BaseFragment<*, *>,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // In both branches, a kind that does not match the owner and value makes these
                // casts throw ClassCastException.
                val action = value as SplashMainEvent
                val fragment = owner as SplashMainFragment
                val viewModel = fragment.viewModel
                val navigation = viewModel.navigationEvents
                val updateState = viewModel.pendingEvents
                when (action) {
                    SplashMainEvent.OnUpdateButtonClick -> {
                        val state = updateState.value
                        // Present update state yields an Update navigation carrying its url; with
                        // null state the close event is sent instead.
                        navigation.value = if (state != null) {
                            SplashViewModel.NavigationEvent.Update(state.url)
                        } else {
                            SplashViewModel.NavigationEvent.CloseApp
                        }
                    }
                    SplashMainEvent.OnCloseButtonClick -> {
                        viewModel.retryEvents.value = Unit
                        // An optional update may be skipped; otherwise the app is closed
                        if (updateState.value is UpdateState.UpdateAvailable) {
                            viewModel.continueInitialization()
                        } else {
                            navigation.value = SplashViewModel.NavigationEvent.CloseApp
                        }
                    }
                }
            }
            else -> {
                val view = value as View
                val fragment = owner as RegisterPersonalInfoFragment
                val viewModel = fragment.viewModel
                // A null number becomes empty text and surrounding spaces are trimmed before it is
                // passed back for validation.
                val text = viewModel.ssnFull.value?.trim() ?: ""
                viewModel.onSsnChanged(text, true)
                // Account creation runs only when the whole form is valid; the progress and error
                // callbacks are the view model's own methods.
                if (viewModel.isFormValid()) {
                    viewModel.launchWithCallbacks(
                        viewModel::setGlobalProgressVisibility,
                        viewModel::showErrorDialog,
                        action = { createAccount(viewModel) }
                    )
                }
            }
        }
    }
}
