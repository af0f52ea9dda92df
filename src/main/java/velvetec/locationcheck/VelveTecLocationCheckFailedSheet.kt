/*
 * Bottom sheet shown when the location check fails, wiring the view model's one-shot events to
 * handlers and its three buttons to debounced click handlers. Try Again runs
 * CheckLocationAccessCoroutine through ClickActionHandler, and the outcome comes back as
 * navigation, service-disabled or permission-denied events. Attempt data reaches retryButtonState,
 * which RetryButtonStateRenderer turns into the button label.
 */
package velvetec.locationcheck

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.account.FragmentClickHandler
import app.account.MenuActionHandler
import app.account.SheetClickHandler
import app.account.ViewClickListener
import app.base.BindingDialogFragment
import app.clicks.debounceClicks as debounce
import app.ui2.observeInFragment
import com.pelvevan.app.databinding.BottomSheetVelveTecLocationCheckFailedBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class VelveTecLocationCheckFailedSheet :
    BindingDialogFragment<VelveTecLocationCheckFailedViewModel, BottomSheetVelveTecLocationCheckFailedBinding>(
        BottomSheetVelveTecLocationCheckFailedBinding::inflate
    ) {

    /**
     * Provided by Koin and internal, so ClickActionHandler can reach it after casting the fragment
     * to this sheet.
     */
    internal val viewModel: VelveTecLocationCheckFailedViewModel by viewModel()

    override fun getViewModel(): VelveTecLocationCheckFailedViewModel = viewModel

    /**
     * Registered during construction, since registerForActivityResult must be called before the
     * fragment is created; LocationPermissionResultHandler launches it.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        BooleanResultCallback()
    )

    init {
        // Lets the user dismiss the sheet with back or by tapping outside.
        isCancelable = true
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            observeInFragment(navigationEvents, FragmentClickHandler(this@VelveTecLocationCheckFailedSheet, 1))
            observeInFragment(serviceDisabledEvents, MenuActionHandler(this@VelveTecLocationCheckFailedSheet, 1))
            observeInFragment(permissionDeniedEvents, LocationPermissionResultHandler(this@VelveTecLocationCheckFailedSheet))
            observeInFragment(restartEvents, ContactUsSheetHandler(this@VelveTecLocationCheckFailedSheet))
            observeInFragment(retryButtonState, RetryButtonStateRenderer(this@VelveTecLocationCheckFailedSheet))
        }
    }

    override fun setupViews() {
        with(getBinding()) {
            // Type 0 makes ClickActionHandler cast this fragment to the sheet and launch the
            // location check with progress and error callbacks.
            tryAgainButton.debounce(600L, ClickActionHandler(this@VelveTecLocationCheckFailedSheet, 0))
            supportButton.debounce(600L, ViewClickListener(this@VelveTecLocationCheckFailedSheet, 2))
            closeButton.debounce(600L, SheetClickHandler(this@VelveTecLocationCheckFailedSheet, 1))
        }
    }

    /**
     * Renders the retry button state to display the current attempt label.
     */
    class RetryButtonStateRenderer(
        private val dialogFragment: VelveTecLocationCheckFailedSheet
    ) : Function1<VelveTecLocationCheckFailedViewModel.RetryButtonState?, Unit> {

        override fun invoke(state: VelveTecLocationCheckFailedViewModel.RetryButtonState?) {
            // When attempt data exists, the label shows the current attempt out of 3, and falls
            // back to the plain label if formatting returns null.
            val label = if (state != null) {
                dialogFragment.formatString(
                    2132018680,
                    state.currentAttemptNumber,
                    3
                ) ?: dialogFragment.formatString(2132018679)
            } else {
                // No attempt data has been collected yet, so the plain label without a count is
                // used.
                dialogFragment.formatString(2132018679)
            }

            dialogFragment.getBinding().tryAgainButton.setLabel(label)
        }
    }
}
