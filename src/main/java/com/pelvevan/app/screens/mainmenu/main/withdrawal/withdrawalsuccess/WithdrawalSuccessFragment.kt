/*
 * Shows the withdrawal success screen in the shared common layout with a success image, title,
 * description and a go-home button. Once the views are set up, it reports the screen as shown.
 */
package com.pelvevan.app.screens.mainmenu.main.withdrawal.withdrawalsuccess

import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.base.BaseViewModel
import app.navigation3.dismissOrPopBack
import com.pelvevan.app.R
import com.pelvevan.featurecommon.databinding.FragmentCommonBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import withdrawal.WithdrawalSuccessViewModel

class WithdrawalSuccessFragment : BaseFragment<BaseViewModel, FragmentCommonBinding>(FragmentCommonBinding::inflate) {
    /**
     * Resolved through Koin and returned by the viewModel getter, so the base class and this
     * fragment work with the same instance.
     */
    private val successViewModel: WithdrawalSuccessViewModel by viewModel()

    override val viewModel: BaseViewModel
        get() = successViewModel

    override fun initViews() {
        setupActionButtons(
            R.drawable.image_withdrawal_success,
            2131100999,
            R.string.withdrawal_success_title,
            R.string.withdrawal_success_desc,
            R.string.withdrawal_go_home,
            { findNavController().dismissOrPopBack(this) },
        )
        successViewModel.screenTracker.trackScreenShown()
    }
}
