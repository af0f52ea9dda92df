/*
 * Shows the search screen in a dialog-style sheet whose nested navigation host starts at the
 * search destination, with arguments copied from this fragment's own arguments. Closing goes
 * through the view model: a cancel request emits Back, and the observer registered in
 * observeViewModel dismisses the dialog when that event arrives. The binding comes from a custom
 * inflater that throws as soon as either required child view is missing.
 */
package app.search.sheet

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.base.BaseViewModel
import app.base.BindingDialogFragment
import app.cache.refresh.extractTenant
import app.ui2.observeInFragment
import com.google.android.material.card.MaterialCardView
import com.pelvevan.casino.R
import com.pelvevan.casino.databinding.BottomSheetSearchBinding
import com.pelvevan.casino.domain.model.Tenant
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchCasinoBottomSheetFragment : BindingDialogFragment<SearchCasinoBottomSheetViewModel, BottomSheetSearchBinding>(BottomSheetSearchBindingInflater.INFLATER) {

    private val navGraphResId: Int = 2131820570
    override fun getGraphId(): Int {
        return navGraphResId
    }
    private val containerId: Int = R.id.bottomSheetNavHostFragment
    override fun getNavHostId(): Int {
        return containerId
    }

    @get:JvmName("getSheetViewModel")
    private val viewModel by viewModel<SearchCasinoBottomSheetViewModel>()
    override fun getViewModel(): SearchCasinoBottomSheetViewModel {
        return viewModel
    }

    /**
     * The super call keeps the base class's observers; without the registration below, Back events
     * would never dismiss the sheet.
     */
    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.navigationEvents.observeInFragment(this, ::onNavigation)
    }

    private fun onNavigation(navigation: SearchCasinoBottomSheetViewModel.Navigation) {
        when (navigation) {
            // dismissAllowingStateLoss does not throw if the event arrives after the fragment's
            // state has been saved.
            SearchCasinoBottomSheetViewModel.Navigation.Back -> dismissAllowingStateLoss()
        }
    }

    /**
     * Emitting Back instead of dismissing here keeps onNavigation as the one place that actually
     * closes the sheet.
     */
    override fun dismissIfCancelable() {
        viewModel.navigationEvents.emit(SearchCasinoBottomSheetViewModel.Navigation.Back)
    }

    override fun getStartDestinationId(): Int = R.id.searchFragment

    override fun getNavArguments(): Bundle {
        // API 33 and newer read the tenant through extractTenant, while older versions use
        // getSerializable. The cast to non-null Tenant throws if the arguments or the tenant entry
        // are absent.
        val tenant = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.extractTenant() else arguments?.getSerializable("tenant")) as Tenant
        // A missing isLive becomes false and a missing providerId becomes 0. If arguments is null,
        // both values are put as null.
        return bundleOf(
            "tenant" to tenant,
            "isLive" to arguments?.getBoolean("isLive", false),
            "providerId" to arguments?.getLong("providerId", 0L),
        )
    }

    private object BottomSheetSearchBindingInflater {

        /**
         * The view is always inflated unattached and then added by hand, so container must be
         * non-null whenever attachToRoot is true.
         */
        val INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetSearchBinding = inflate@{ inflater, container, attachToRoot ->
            val view = inflater.inflate(R.layout.bottom_sheet_search, container, false)
            if (attachToRoot) {
                container!!.addView(view)
            }

            // Both the card and the nav host container are required children of the layout
            var missingId = 2131362166
            // missingId holds the id being checked, so the exception below names the first
            // required view that was not found.
            if (ViewBindings.findChildViewById<MaterialCardView>(view, missingId) != null) {
                missingId = R.id.bottomSheetNavHostFragment
                if (ViewBindings.findChildViewById<FragmentContainerView>(view, missingId) != null) {
                    // The root view must be a FrameLayout, or this cast throws.
                    return@inflate BottomSheetSearchBinding(view as FrameLayout)
                }
            }
            // This point is reached only when a lookup returned null.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
