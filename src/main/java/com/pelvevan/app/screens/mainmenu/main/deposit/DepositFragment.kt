package com.pelvevan.app.screens.mainmenu.main.deposit

import additionalinformation.AdditionalInformationFragment
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.coroutines.deposit.ActionDepositFragmentToDepositWebViewFragment
import app.coroutines.deposit.ActionDepositFragmentToOTPFragment
import app.coroutines.deposit.DepositFragmentArgs
import app.coroutines.deposit.DepositScreenComposable
import app.coroutines.deposit.FragmentValueProvider
import app.ui.theme.ThemeHolder
import app.ui.binding.FrameComposeBinding
import app.ui2.openUrl
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.deposit.depositinprogress.DepositInProgressFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The deposit screen of the main menu. Its view model takes showQuickDeposit from the nav
 * arguments as its Koin parameter; the screen's body (DepositScreen, in the theme, as
 * DepositComposableHost hosts it) is composed into the binding's ComposeView.
 */
class DepositFragment : BaseFragment<DepositViewModel, FrameComposeBinding>({ inflater, _, _ ->
    val composeView = ComposeView(inflater.context)
    FrameComposeBinding(FrameLayout(inflater.context).apply { addView(composeView) }, composeView)
}) {

    val navArgs: DepositFragmentArgs by navArgs()

    override val viewModel: DepositViewModel by viewModel(parameters = FragmentValueProvider(this, 0))

    override fun initViews() {
        binding.composeView.setContent { ThemeHolder.ThemeContent { DepositScreen(viewModel) { DepositScreenComposable(this@DepositFragment) } } }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.effectChannel.observeInFragment { effect ->
            when (effect) {
                // A method that has an information modal shows its text and limits instead of
                // being selected.
                is DepositViewModel.Effect.PaymentDetails -> AdditionalInformationFragment.newInstance(
                    childFragmentManager, effect.title, effect.description, effect.minAmount, effect.maxAmount, effect.currency,
                )
                // A started deposit whose payment page is ready opens it in the deposit web view.
                is DepositViewModel.Effect.DepositWebView -> findNavController().navigate(
                    ActionDepositFragmentToDepositWebViewFragment(effect.depositSource, effect.depositRequestId, effect.bankId),
                )
                // A started deposit whose method takes a phone number asks for the code sent to it.
                is DepositViewModel.Effect.OTPScreen -> findNavController().navigate(ActionDepositFragmentToOTPFragment(effect.otpData))
                // A started deposit that the provider is still processing opens the in-progress
                // screen, which polls its status.
                is DepositViewModel.Effect.DepositInProgress -> findNavController().navigate(
                    R.id.action_depositFragment_to_depositInProgressFragment,
                    bundleOf("data" to DepositInProgressFragment.Data(effect.depositRequestId, effect.bankId, emptyMap())),
                )
                // A started deposit whose provider answers with a link (its redirect and text alike)
                // opens that link.
                is DepositViewModel.Effect.Deeplink -> requireContext().openUrl(effect.deeplink)
                else -> Unit
            }
        }
    }
}
