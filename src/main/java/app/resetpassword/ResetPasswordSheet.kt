/*
 * Bottom-sheet dialog for resetting a password that hosts a navigation graph in its container
 * view. Every dismissal goes through its view model: the close button posts a Dismiss event, and
 * the observer of that event closes the dialog.
 */
package app.resetpassword

import android.os.Bundle
import app.R
import app.base.BaseViewModel
import app.base.BindingDialogFragment
import app.ui.binding.BottomSheetResetPasswordBinding
import app.ui2.observeInFragment
import kotlin.LazyThreadSafetyMode
import app.util.ClickDebouncer
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class ResetPasswordSheet :
    BindingDialogFragment<BaseViewModel, BottomSheetResetPasswordBinding>(BottomSheetResetPasswordBinding::inflate) {

    private val containerId = R.id.fragment_container_view
    /**
     * Resolved through Koin on first read, using this fragment's view model store, creation extras
     * and Koin scope. NONE mode does no locking, so every read must stay on one thread.
     */
    private val viewModel: ResetPasswordViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        val scope = getKoinScope()
        resolveViewModel(ResetPasswordViewModel::class, store, null, extras, null, scope, null)
    }
    private val graphId = R.navigation.reset_password_sheet

    override fun setupViews() {
        // Taps closer together than 600 ms are dropped, so quick repeated taps do not post several
        // dismiss events.
        ClickDebouncer.debounceClick(getBinding().closeButton, 600L) {
            dismissIfCancelable()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.navigation.observeInFragment(this) {
            when (it) {
                ResetPasswordViewModel.Navigation.Dismiss -> {
                    // Allowing state loss lets the dialog close even after its state has been
                    // saved.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun dismissIfCancelable() {
        viewModel.navigation.setValue(ResetPasswordViewModel.Navigation.Dismiss)
    }

    override fun getGraphId(): Int {
        return graphId
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getNavHostId(): Int {
        return containerId
    }

    override fun getNavArguments(): Bundle {
        return requireArguments()
    }
}
