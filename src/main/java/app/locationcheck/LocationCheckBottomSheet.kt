/*
 * Shows the location check state from LocationCheckViewModel in a bottom sheet that the user
 * cannot cancel, and turns its one-shot events into actions. observeViewModel subscribes to the
 * status LiveData, maps each state to an icon, two texts and up to two buttons, and applies them
 * to the binding again on every emission. Separate event streams do three things: call
 * onDismissListener and dismiss the sheet, open location settings, or request fine location
 * permission or open app settings.
 */
package app.locationcheck

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.base.BindingDialogFragment
import app.base.PrimaryClickListener
import app.base.SecondaryClickListener
import app.util.ClickDebouncer
import app.ui2.getLocalizedString
import app.ui2.observeInFragment
import app.ui2.openAppSettings
import app.ui2.openLocationSettings
import app.ui2.setTintColor
import app.ui2.setVisible
import app.ui2.show
import app.ui2.useActivity
import com.pelvevan.app.R
import com.pelvevan.featurecommon.databinding.BottomSheetCommonBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LocationCheckBottomSheet :
    BindingDialogFragment<LocationCheckViewModel, BottomSheetCommonBinding>(BottomSheetCommonBinding::inflate) {

    /**
     * Called right before the sheet dismisses itself on a continue event; null means no callback.
     */
    var onDismissListener: (() -> Unit)? = null

    /**
     * Registered in a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires; the callback is empty, so the grant result is not handled
     * here.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(RequestPermission()) {}

    internal val viewModel: LocationCheckViewModel by viewModel()

    override fun getViewModel(): LocationCheckViewModel = viewModel

    /**
     * Back press and outside touches cannot close the sheet; in this class only a continue event
     * dismisses it.
     */
    init {
        setCancelable(false)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        observeInFragment(viewModel.status) { state ->
            val (icon, title, body, primaryAction, secondaryAction) = when (state) {
                LocationCheckState.AllRequirementsMet -> {
                    LocationCheckUi(
                        R.drawable.ic_check_success_96,
                        R.string.dialog_access_location_all_set_title_message,
                        R.string.dialog_access_location_all_set_body_message,
                        R.string.nav_bar_continue_button_title,
                        null
                    )
                }

                is LocationCheckState.UnfulfilledRequirements -> {
                    LocationCheckUi(
                        R.drawable.ic_location_check_96,
                        R.string.dialog_access_location_default_title_message,
                        R.string.dialog_access_location_default_body_message,
                        R.string.dialog_access_location_permission_turn_on_button_title_message,
                        if (state.showExtraButton) {
                            R.string.dialog_access_location_geolocation_button_title
                        } else {
                            null
                        }
                    )
                }

                LocationCheckState.ServicesDisabled -> {
                    // Both actions are null, so this state shows only texts and offers no button.
                    LocationCheckUi(
                        R.drawable.ic_check_success_96,
                        R.string.common_something_went_wrong_title_message,
                        R.string.common_something_went_wrong_body_message,
                        null,
                        null
                    )
                }
            }

            val primaryClick = ActionButtonClickHandler(this)

            val secondaryClick = ExtraButtonClickHandler(this)

            getBinding().run {
                iconImageView.apply {
                    setImageResource(icon)
                    setTintColor(null)
                }
                titleView.text = requireContext().getLocalizedString(title)
                descriptionView.text = requireContext().getLocalizedString(body)

                // A null primary action hides the button; otherwise its text and a 600 ms
                // debounced listener are set again on every emission.
                val isVisible = primaryAction?.let {
                    actionButton.text = requireContext().getLocalizedString(it)
                    ClickDebouncer.debounce(actionButton, 600L, PrimaryClickListener(primaryClick))
                    true
                } ?: false

                actionButton.setVisible(isVisible)

                extraButton.setVisible(secondaryAction?.let {
                    extraButton.text = requireContext().getLocalizedString(it)
                    ClickDebouncer.debounce(extraButton, 600L, SecondaryClickListener(secondaryClick))
                    true
                } ?: false)

                bottomSheetCommon.show()
            }
        }
        // The listener runs before dismissal; allowing state loss keeps the dismissal from
        // throwing if the event arrives after the state was saved.
        observeInFragment(viewModel.continueEvents) {
            onDismissListener?.invoke()
            dismissAllowingStateLoss()
        }
        observeInFragment(viewModel.extraButtonEventsFlow) {
            requireActivity().openLocationSettings()
        }
        observeInFragment(viewModel.dismissEvents) {
            // When the system says a rationale should be shown, the user is sent to app settings;
            // otherwise the permission dialog is launched directly.
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                requireActivity().openAppSettings()
            } else {
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
        // Only a true value acts; false events are ignored.
        observeInFragment(viewModel.extraButtonEvent) {
            if (it) {
                useActivity()
            }
        }
    }

    /**
     * Holds the resources for one render; a null action hides its button.
     */
    private data class LocationCheckUi(
        @param:DrawableRes val icon: Int,
        @param:StringRes val title: Int,
        @param:StringRes val body: Int,
        @param:StringRes val primaryAction: Int?,
        @param:StringRes val secondaryAction: Int?
    )
}
