/*
 * Shows the auth-lock prompt with a next-step button and a skip button, and passes each tap to the
 * view model. The view model answers through two streams: events lead to the next screen and
 * actions close the sheet. observeViewModel subscribes to both streams after the base class runs
 * its own observation, and initViews wires up the buttons.
 */
package com.pelvevan.app.screens.auth.lock

import events.SharedEvents as AuthLockViewModel
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.navigation3.dismissDialogFragment
import navigation.navigateWithAnimation
import app.base.BaseFragment
import com.pelvevan.app.R
import com.pelvevan.featurecommon.databinding.FragmentCommonBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui2.observeInFragment

internal class AuthLockFragment : BaseFragment<AuthLockViewModel, FragmentCommonBinding>(FragmentCommonBinding::inflate) {

    /**
     * The Koin viewModel delegate scopes the instance to this fragment, so it lives longer than
     * any single view of the fragment.
     */
    override val viewModel by viewModel<AuthLockViewModel>()

    override fun observeViewModel() {
        super.observeViewModel()
        // The payloads carry no data, so every emission on either stream triggers its handler.
        observeInFragment(viewModel.events, ::navigate)
        observeInFragment(viewModel.actions, ::handleAction)
    }

    override fun initViews() {
        setupActionButtons(
            iconRes = R.drawable.density_filled,
            iconColorRes = R.color.primary,
            titleRes = R.string.auth_lock_title,
            descriptionRes = R.string.auth_lock_subtitle,
            buttonTextRes = R.string.cta_next_step,
            primaryButtonAction = { viewModel.handleAuthLockSubmission() },
            secondaryButtonTextRes = R.string.cta_skip,
            secondaryButtonAction = { viewModel.handleAuthLockSkip() }
        )
    }

    // The next step: the log-in screen of the same sheet, sliding in from the right.
    private fun navigate(event: Unit?) =
        findNavController().navigateWithAnimation(ActionOnlyNavDirections(R.id.action_auth_lock_to_next))

    // Skipping closes the sheet that holds this screen.
    private fun handleAction(action: Unit?) = findNavController().dismissDialogFragment(this)
}
