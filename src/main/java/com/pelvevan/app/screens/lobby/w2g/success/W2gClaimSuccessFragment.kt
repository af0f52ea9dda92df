/*
 * Shows a claim-prize screen on the shared common layout. `initViews` passes a close icon, a
 * gradient button background, a title, a description and a button label to `setupActionButtons`,
 * with `ClaimSuccessAction(this, 0)` as the button's handler. The base class builds the binding
 * through `ClaimSuccessBindingInflater`.
 */
package com.pelvevan.app.screens.lobby.w2g.success

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseFragment
import app.base.BaseViewModel
import app.ext.ClaimSuccessAction
import app.ext.LocationBaseImpl
import com.pelvevan.app.R
import com.pelvevan.featurecommon.databinding.FragmentCommonBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class W2gClaimSuccessFragment :
    BaseFragment<BaseViewModel, FragmentCommonBinding>(ClaimSuccessBindingInflater) {

    override val viewModel: LocationBaseImpl by viewModel()

    override fun initViews() {
        setupActionButtons(
            R.drawable.ic_close_grey,
            R.drawable.gradient_button_inverted,
            R.string.feature_location_claim_prize_title,
            R.string.feature_location_claim_prize_desc,
            R.string.common_claim_prize,
            ClaimSuccessAction(this, 0) as () -> Unit
        )
    }

    /**
     * Stateless singleton handed to the base constructor, so each new view is inflated through the
     * same object.
     */
    private object ClaimSuccessBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommonBinding {

        override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean) =
            FragmentCommonBinding.inflate(inflater, container, attach)
    }
}
