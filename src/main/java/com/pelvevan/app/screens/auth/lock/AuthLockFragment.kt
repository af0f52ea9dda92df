package com.pelvevan.app.screens.auth.lock

import authlock.AuthLockViewModel
import app.base.BaseFragment
import com.pelvevan.app.R
import com.pelvevan.featurecommon.databinding.FragmentCommonBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui2.observeInFragment

internal class AuthLockFragment : BaseFragment<FragmentCommonBinding>(FragmentCommonBinding::inflate) {

    private val viewModel by viewModel<AuthLockViewModel>()

    override val baseViewModel: AuthLockViewModel
        get() = viewModel

    override fun observeViewModel() {
        // Base observers are registered first; this screen then adds its own streams.
        super.observeViewModel()
        // Events drive navigation, while actions go to handleAction.
        observeInFragment(viewModel.events, ::navigate)
        observeInFragment(viewModel.actions, ::handleAction)
    }

    override fun initViews() {
        // The primary button submits the lock and the secondary one skips it; both decisions stay
        // in the view model.
        setupActionButtons(
            primaryIconRes = R.drawable.density_filled,
            primaryIconTintRes = R.color.primary,
            primaryTitleRes = R.string.auth_lock_title,
            primarySubtitleRes = R.string.auth_lock_subtitle,
            actionButtonRes = R.string.cta_next_step,
            primaryAction = { viewModel.handleAuthLockSubmission() },
            secondaryActionButtonRes = R.string.cta_skip,
            secondaryAction = { viewModel.handleAuthLockSkip() }
        )
    }

}
