/*
 * Dialog fragment holding a close button and a nested fragment container. Dismissal goes through
 * its view model: both the close button and dismissIfCancelable post Navigation.Dismiss, and
 * observeViewModel routes that event to onNavigation, which dismisses the dialog.
 * ContactUsBindingInflater builds the binding and checks that both required child views exist.
 */
package ui.contactus

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.base.BaseViewModel
import app.base.BindingDialogFragment
import app.clicks.debounceClicks
import app.ui2.observeInFragment
import com.pelvevan.app.R
import ui.contactus.ContactUsBottomSheetViewModel.Navigation
import com.pelvevan.app.databinding.BottomSheetContactUsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * ContactUsBottomSheet - dialog fragment with a close button and a fragment container.
 */
class ContactUsBottomSheet : BindingDialogFragment<BaseViewModel, BottomSheetContactUsBinding>(
    bindingInflater = ContactUsBindingInflater
) {

    /**
     * Resolved lazily through Koin; getViewModel returns this same instance to the base class.
     */
    internal val viewModel: ContactUsBottomSheetViewModel by viewModel()

    override fun getNavHostId(): Int? = R.id.fragment_container_view

    override fun getViewModel(): BaseViewModel = viewModel

    override fun observeViewModel() {
        super.observeViewModel()
        observeInFragment(this, viewModel.navigation, ::onNavigation)
    }

    override fun setupViews() {
        getBinding().closeButton.debounceClicks(600L, ViewClickAction(this, 0))
    }

    /**
     * Cancel requests post the event instead of dismissing directly, so every dismissal takes one
     * path.
     */
    override fun dismissIfCancelable() {
        viewModel.navigationEvents.postValue(Navigation.Dismiss)
    }

    private fun onNavigation(navigation: Navigation) {
        when (navigation) {
            // dismissAllowingStateLoss does not throw if state was already saved, so a late event
            // still closes the dialog.
            Navigation.Dismiss -> dismissAllowingStateLoss()
        }
    }

    object ContactUsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetContactUsBinding {
        override fun invoke(
            layoutInflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean
        ): BottomSheetContactUsBinding {
            // Inflated without attaching; the view is added to root below only when asked.
            val view = layoutInflater.inflate(
                R.layout.bottom_sheet_contact_us,
                root,
                false
            )
            if (attachToRoot) {
                // root must be non-null when attachToRoot is true, or !! throws.
                root!!.addView(view)
            }
            // Remember the id of the first missing view for the error message
            var id = R.id.close_button
            val closeButton = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (closeButton != null) {
                id = R.id.fragment_container_view
                if (ViewBindings.findChildViewById<FragmentContainerView>(view, id) != null) {
                    return BottomSheetContactUsBinding(view as FrameLayout, closeButton)
                }
            }
            // If the close button is found but the container is not, id now holds
            // fragment_container_view, and that name is reported.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
