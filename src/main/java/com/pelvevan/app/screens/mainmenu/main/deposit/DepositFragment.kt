package com.pelvevan.app.screens.mainmenu.main.deposit

import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.coroutines.deposit.DepositFragmentArgs
import app.ui.binding.FrameComposeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The deposit screen of the main menu. Its view model takes showQuickDeposit from the nav
 * arguments as its Koin parameter; the screen's body is composed into the binding's ComposeView.
 */
class DepositFragment : BaseFragment<DepositViewModel, FrameComposeBinding>({ inflater, _, _ ->
    val composeView = ComposeView(inflater.context)
    FrameComposeBinding(FrameLayout(inflater.context).apply { addView(composeView) }, composeView)
}) {

    private val navArgs: DepositFragmentArgs by navArgs()

    override val viewModel: DepositViewModel by viewModel {
        parametersOf(navArgs.showQuickDeposit)
    }
}
