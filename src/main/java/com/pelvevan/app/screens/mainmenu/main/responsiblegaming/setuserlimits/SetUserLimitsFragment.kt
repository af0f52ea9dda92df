/*
 * Shows the user-limits screen as a ComposeView that renders ScreenContent with the Koin-provided
 * UserLimitsViewModel and an injected ErrorMessageMapper. Once the view exists, onViewCreated
 * starts work on the view model through launchWithCallbacks. Its callbacks go to SetLoadingState,
 * EmitError and ClearLimitFlagsCollector, and each of these is built around the same view model.
 */
package com.pelvevan.app.screens.mainmenu.main.responsiblegaming.setuserlimits

import androidx.compose.ui.platform.ViewCompositionStrategy
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.base.launchWithCallbacks
import app.limits2.ClearLimitFlagsCollector
import app.limits2.EmitError
import app.limits2.ScreenContent
import app.limits2.SetLoadingState
import app.limits2.UserLimitsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.theme.ThemeHolder
import app.errors.ErrorMessageMapper

class SetUserLimitsFragment : Fragment() {

    private val viewModel by viewModel<UserLimitsViewModel>()
    /**
     * Holds the ErrorMessageMapper that ScreenContent receives next to the view model, and Koin
     * resolves it on first access.
     */
    private val userLimitsService: ErrorMessageMapper by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ThemeHolder.ThemeContent {
                    ScreenContent(viewModel, userLimitsService)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView, so the composed content already exists when the callbacks
        // are registered. Each lambda builds a new helper and calls run() on it, so no helper
        // object is reused between invocations. The third slot is passed as null.
        viewModel.launchWithCallbacks(
            { SetLoadingState(it, viewModel).run() },
            { EmitError(it, viewModel).run() },
            null,
            { ClearLimitFlagsCollector(viewModel).run() },
            12
        )
    }
}
