/*
 * Shows a dialog listing the active limits passed in navigation arguments, backed by a view model
 * that holds them as live data. When the observed list becomes empty the dialog dismisses itself.
 * A Dismiss navigation event first asks the activity's view model for its next pending dialog. The
 * adapter outlives the view: it is created once, detached from the RecyclerView in onDestroyView,
 * reattached when the view is rebuilt and dropped in onDestroy.
 */
package com.pelvevan.app.screens.lobby.valdelor

import android.content.DialogInterface
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.MainViewModel
import app.base.BindingDialogFragment
import app.ui2.observeInFragment
import app.valdelor.ui.ConfirmLimitFunction
import app.valdelor.ui.DeclineLimitFunction
import app.valdelor.ui.DismissClickHandler
import app.valdelor.ui.ValdeLorAdapter
import app.valdelor.ui.ValdeLorDialogArgs
import app.clicks.debounceClicks as setOnDebouncedClickListener
import com.pelvevan.app.databinding.PopoverValdeLorBinding
import com.pelvevan.domain.models.user.limits.ActiveLimitData
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ValdeLorDialog : BindingDialogFragment<ValdeLorViewModel, PopoverValdeLorBinding>(
    bindingInflater = PopoverValdeLorBinding::inflate
) {

    private val navArgs: ValdeLorDialogArgs by navArgs()
    @get:JvmName("viewModelLazy")
    private val viewModel: ValdeLorViewModel by viewModel { parametersOf(navArgs.activeLimits) }
    override fun getViewModel() = viewModel
    private val activityViewModel by activityViewModels<MainViewModel>()

    private var adapter: ValdeLorAdapter? = null

    override fun onDestroy() {
        adapter = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        with(getBinding().limitConfirmationRecyclerView) {
            // Inside this block, adapter is the RecyclerView's own property, so the view drops its
            // reference while the fragment keeps the adapter until onDestroy.
            adapter = null
            clearOnScrollListeners()
            clearOnChildAttachStateChangeListeners()
        }
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        observeInFragment(viewModel.navigation, ::handleNavigation)

        observeInFragment(viewModel.limits, ::addLimits)
    }

    private fun handleNavigation(navigation: ValdeLorViewModel.Navigation) {
        when (navigation) {
            ValdeLorViewModel.Navigation.Dismiss -> {
                // The next pending dialog is requested before this one closes.
                activityViewModel.showNextPendingDialog()
                dismiss()
            }
        }
    }

    private fun addLimits(limits: List<ActiveLimitData>) {
        // An empty list, such as after removeLimit takes out the last entry, closes the dialog
        // rather than showing an empty list.
        if (limits.isEmpty()) {
            dismiss()
        } else {
            adapter?.submitList(limits)
        }
    }

    override fun setupViews() {
        if (adapter == null) {
            adapter = ValdeLorAdapter(ConfirmLimitFunction(this), DeclineLimitFunction(this)).also {
                // A new adapter is filled with the limits the view model already holds.
                viewModel.limits.value?.let(it::submitList)
            }
        }

        with(getBinding().limitConfirmationRecyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Here adapter is the RecyclerView's property, so the fragment's adapter is attached
            // only when the view has none, as after the view is rebuilt.
            if (adapter == null)
                adapter = this@ValdeLorDialog.adapter
        }

        // Skip clicks go through a 600 ms debounce before DismissClickHandler runs.
        getBinding().skipButton.setOnDebouncedClickListener(600L, DismissClickHandler(this))
    }

    companion object
}
