package com.pelvevan.app.screens.mainmenu.main.deposit.depositsuccess

import app.base.BaseFragment
import app.deposit2.DepositSuccessCloseAction
import com.pelvevan.app.R
import com.pelvevan.featurecommon.databinding.FragmentCommonBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The screen shown once a deposit has gone through: a success icon, title and message, and one
 * button that closes it through DepositSuccessCloseAction.
 */
class DepositSuccessFragment : BaseFragment<DepositSuccessViewModel, FragmentCommonBinding>(FragmentCommonBinding::inflate) {
    override val viewModel: DepositSuccessViewModel by viewModel()

    /**
     * Read by DepositSuccessCloseAction on each click: true goes on to the deposit screen, false
     * dismisses this screen or pops it off the back stack.
     */
    @JvmField
    var navigateOnClose = false

    override fun initViews() {
        setupActionButtons(
            primaryButtonAction = { DepositSuccessCloseAction(this).invoke() },
            titleRes = R.string.deposit_successful_dialog_title,
            descriptionRes = R.string.deposits_success_message,
            buttonTextRes = R.string.close,
            iconRes = R.drawable.ic_check_success_96,
            iconColorRes = R.color.colorWhite,
        )
    }
}
