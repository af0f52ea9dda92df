/*
 * Hosts the withdrawal screen as Compose content set into the binding's bottom compose view,
 * driven by a view model obtained from Koin. Callbacks from that content become navigation actions
 * to the dashboard, payee info, balance edit, payment method edit and new account screens, or a
 * success message. The refresh contract is answered by consuming the view model's pending info
 * message.
 */
package com.pelvevan.app.screens.mainmenu.main.withdrawal

import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.base.Refreshable
import com.pelvevan.app.databinding.FragmentWithdrawalBinding
import app.account3.AccountSettingsConfig
import app.errors.ErrorMessageMapper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.withdrawal.WithdrawalComposeContent
import app.withdrawal.WithdrawalViewModel as WithdrawalScreenViewModel

class WithdrawalFragment : BaseFragment<WithdrawalScreenViewModel, FragmentWithdrawalBinding>(FragmentWithdrawalBinding::inflate),
    Refreshable {

    /**
     * Resolved lazily by Koin and scoped to this fragment, so every callback below talks to the
     * same instance.
     */
    override val viewModel: WithdrawalScreenViewModel by viewModel()

    private val uiConfig: AccountSettingsConfig by inject()

    private val navigator: ErrorMessageMapper by inject()

    // Clears a pending info message; reports whether there was one
    override fun isReady(): Boolean = messageConsumed

    /**
     * The getter has a side effect, so each read consumes the message: reading it twice in a row
     * with one message pending gives true, then false.
     */
    private val messageConsumed: Boolean
        get() {
            val infoMessage = viewModel.infoMessage
            return if (infoMessage.value != null) {
                // Setting null is what marks the message as consumed, so the same message is not
                // reported again on the next check.
                infoMessage.value = null
                true
            } else {
                false
            }
        }

    override fun initViews() {
        with(binding.bottomCompose) {
            // The composed tree takes the view model and the injected settings config directly, so
            // state flows from the view model into the UI without going through the binding.
            setContent {
                // Each callback calls findNavController only when invoked, not when composed. The
                // success callback shows a message and does not navigate.
                WithdrawalComposeContent(
                    viewModel = viewModel,
                    navigateBack = {
                        findNavController().navigate(WithdrawalFragmentDirections.toDashboard())
                    },
                    navigateAdditionalInformation = {
                        findNavController().navigate(WithdrawalFragmentDirections.toPayeeInfo())
                    },
                    navigateEditBalance = {
                        findNavController().navigate(WithdrawalFragmentDirections.toEditBalance())
                    },
                    navigateEditMethods = {
                        findNavController().navigate(WithdrawalFragmentDirections.toEditPaymentMethod())
                    },
                    accountSettingsConfig = uiConfig,
                    navigateAddBankAccount = {
                        findNavController().navigate(WithdrawalFragmentDirections.toAddNewAccount())
                    },
                    navigateWithdrawalSuccess = {
                        showMessage(view, "Withdrawal successful")
                    },

                )
            }
        }

    }
}
