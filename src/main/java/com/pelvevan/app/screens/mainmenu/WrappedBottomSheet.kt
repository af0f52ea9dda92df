/*
 * A dialog fragment that hosts a nested navigation graph in wrappedNavHost, which starts at the
 * main menu action with showQuickDeposit set to true. Its click handlers post Navigation values
 * into the view model's navigationChannel. observeViewModel feeds those values back to
 * handleNavigation, which dismisses the sheet, swaps it for the wallet sheet, or pops the nested
 * back stack. Launcher sets titleRes before show, so setupViews can read it. The binding inflater
 * checks that every required child view exists before it builds the binding.
 */
package com.pelvevan.app.screens.mainmenu

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import app.base.BaseViewModel
import app.base.BindingDialogFragment
import app.clicks.debounceClicks as setDebouncedClickListener
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import app.ui2.observeInFragment
import androidx.viewbinding.ViewBindings
import com.pelvevan.app.R
import com.pelvevan.app.databinding.WrappedBottomSheetBinding
import com.pelvevan.featurecommon.view.CommonTextView

@OptIn(KoinInternalApi::class)
internal class WrappedBottomSheet :
    BindingDialogFragment<BaseViewModel, WrappedBottomSheetBinding>(
        WrappedBottomSheetBindingInflater
    ) {

    /**
     * Resolved through Koin on first access against this fragment's own ViewModelStore and Koin
     * scope. The same instance therefore serves every later call.
     */
    private val viewModel: WrappedBottomSheetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            WrappedBottomSheetViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            this.getKoinScope(),
            null
        )
    }
    override fun getNavHostId(): Int = R.id.wrappedNavHost
    override fun getStartDestinationId(): Int =
        R.id.action_global_to_wMainMenuFragment

    override fun getNavArguments(): Bundle = Bundle().apply {
        putBoolean("showQuickDeposit", true)
    }

    private val themeResId: Int = R.style.DialogFragmentLight
    /**
     * Always true, so dismissIfCancelable always posts Back.
     */
    val backEnabled: Boolean = true

    /**
     * Read only in setupViews, so it must be set before the views are set up. When it is null, the
     * subtitle keeps the visibility given in the layout.
     */
    var titleRes: Int? = null
    var onDismissCallback: (() -> Unit)? = null

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * The base observers are registered first, and then navigation values are routed to
     * handleNavigation.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        observeInFragment(viewModel.navigation, ::handleNavigation)
    }

    override fun setupViews() {
        with(getBinding()) {
            // Clicks within 600 ms are ignored. Close goes through dismissIfCancelable, so it pops
            // a nested screen first instead of closing the sheet outright.
            closeButton.setDebouncedClickListener(600L) {
                dismissIfCancelable()
            }
            titleRes?.let {
                subtitleView.text = formatString(it)
                subtitleView.visibility = View.VISIBLE
            }
            footerContainer.apply {
                // Clips the footer's children to the outline of its background drawable.
                outlineProvider = ViewOutlineProvider.BACKGROUND
                clipToOutline = true
            }
            val underlinedText = SpannableString(formatString(R.string.bonus_title))
            // The underline spans the whole string, from 0 to length, with no span flags.
            underlinedText.setSpan(UnderlineSpan(), 0, underlinedText.length, 0)
            otherMethodTextView.text = underlinedText
            otherMethodTextView.setDebouncedClickListener(600L) {
                // postValue delivers the value later, and handleNavigation receives it as Deposit.
                viewModel.navigationChannel.postValue(WrappedBottomSheetViewModel.Navigation.Deposit)
            }
        }
    }

    override fun dismissIfCancelable() {
        if (backEnabled) {
            viewModel.navigationChannel.postValue(WrappedBottomSheetViewModel.Navigation.Back)
        }
    }

    /**
     * Each Navigation value closes the sheet, hands off to another sheet, or steps back within the
     * nested graph.
     */
    private fun handleNavigation(navigation: WrappedBottomSheetViewModel.Navigation) {
        when (navigation) {
            WrappedBottomSheetViewModel.Navigation.Deposit -> {
                // The wallet sheet is shown on the activity's fragment manager because this sheet
                // is being removed.
                dismissAllowingStateLoss()
                MainMenuBottomSheet.Launcher.show(requireActivity().supportFragmentManager,
                    MainMenuBottomSheet.StartDestination.WalletDestination)
            }
            WrappedBottomSheetViewModel.Navigation.Close -> {
                dismissAllowingStateLoss()
            }
            // When getNavHostFragment returns null, Back does nothing and the sheet stays open.
            WrappedBottomSheetViewModel.Navigation.Back -> {
                // Pops the nested navigation, or closes the sheet when nothing is left to pop
                getNavHostFragment()?.let { fragment ->
                    if (fragment.childFragmentManager.backStackEntryCount == 0) {
                        dismissAllowingStateLoss()
                    } else {
                        fragment.navController.navigateUp()
                    }
                }
            }
        }
    }

    /**
     * Passed to the base class, which uses it to inflate the binding.
     */
    object WrappedBottomSheetBindingInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> WrappedBottomSheetBinding {
        override fun invoke(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean
        ): WrappedBottomSheetBinding {
            // Inflates detached and adds the view by hand. With attachToRoot true and a null root,
            // the !! throws.
            val rootView = inflater.inflate(R.layout.fragment_wrapped_bottom_sheet, root, false)
            if (attachToRoot) {
                root!!.addView(rootView)
            }

            // Every required child must be present; the id of the first missing one is reported
            var viewId = R.id.closeButton
            val closeButton = ViewBindings.findChildViewById<View>(rootView, viewId) as AppCompatImageView?
            if (closeButton != null) {
                // An unchecked cast: if the layout's root is not a ConstraintLayout, this throws
                // ClassCastException.
                val layout = rootView as ConstraintLayout
                viewId = R.id.guideline
                // The guideline and the nav host are only checked for presence and are not kept in
                // the binding.
                if (ViewBindings.findChildViewById<View>(rootView, viewId) as Guideline? != null) {
                    viewId = R.id.otherMethodTextView
                    val otherMethodTextView = ViewBindings.findChildViewById<View>(rootView, viewId) as CommonTextView?
                    if (otherMethodTextView != null) {
                        viewId = R.id.subtitleView
                        val subtitleView = ViewBindings.findChildViewById<View>(rootView, viewId) as CommonTextView?
                        if (subtitleView != null) {
                            viewId = R.id.footerContainer
                            val footerContainer = ViewBindings.findChildViewById<View>(rootView, viewId) as ConstraintLayout?
                            if (footerContainer != null) {
                                viewId = R.id.wrappedNavHost
                                if (ViewBindings.findChildViewById<View>(rootView, viewId) as FragmentContainerView? != null) {
                                    // The binding holds the root plus four children.
                                    return WrappedBottomSheetBinding(
                                        layout,
                                        closeButton,
                                        otherMethodTextView,
                                        subtitleView,
                                        footerContainer
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // viewId holds the last id that was looked up. For example, if closeButton through
            // otherMethodTextView are found but subtitleView is absent, the message names
            // subtitleView.
            throw NullPointerException(
                "Missing required view with ID: ".plus(rootView.resources.getResourceName(viewId))
            )
        }
    }

    object Launcher {
        /**
         * Every sheet opened this way shows the wellcome_title subtitle and uses the tag
         * WrappedBottomSheet.
         */
        fun show(fragmentManager: FragmentManager) {
            val titleRes: Int? = R.string.wellcome_title
            WrappedBottomSheet().apply {
                this.titleRes = titleRes
            }.show(fragmentManager, "WrappedBottomSheet")
        }
    }
}
