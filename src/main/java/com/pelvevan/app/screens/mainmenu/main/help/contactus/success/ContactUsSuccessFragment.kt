/*
 * Fragment on the common layout that fills the screen with resource-based action buttons through
 * setupActionButtons.
 */
package com.pelvevan.app.screens.mainmenu.main.help.contactus.success

import app.base.BaseFragment
import app.callbacks.FragmentCallback
import app.contactus.ContactUsSuccessViewModel
import com.pelvevan.featurecommon.databinding.FragmentCommonBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactUsSuccessFragment : BaseFragment<ContactUsSuccessViewModel, FragmentCommonBinding>(FragmentCommonBinding::inflate) {

    override val viewModel: ContactUsSuccessViewModel by viewModel()

    override fun initViews() {
        // The lambda passed last builds a FragmentCallback for this fragment with 2 and invokes it
        // each time the lambda is called.
        setupActionButtons(2131231052, 2131100999, 2132018643, 2132018934, 2132017398, { FragmentCallback(this, 2).invoke() })
    }
}
