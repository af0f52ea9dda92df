/*
 * Hosts the change-phone Compose screen inside the binding's bottomCompose view and shares this
 * fragment's Koin view model with it. Navigation events from the view model arrive in onNavigate,
 * and a Back event dismisses the fragment or pops the back stack. The keyboard is hidden every
 * time the fragment pauses.
 */
package com.pelvevan.app.screens.mainmenu.main.changephone

import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.base.BaseViewModel
import app.navigation3.dismissOrPopBack
import app.ui2.hideKeyboard
import app.ui2.observeInFragment
import com.pelvevan.app.databinding.FragmentChangePhoneBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePhoneFragment : BaseFragment<ChangePhoneViewModel, FragmentChangePhoneBinding>(
    FragmentChangePhoneBinding::inflate
) {
    override val viewModel: ChangePhoneViewModel by viewModel()

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun initViews() {
        binding.bottomCompose.setContent {
            // change phone screen compose
            ChangePhoneScreen(viewModel)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // super is called first so the observers set up by the base class stay in place, and
        // navigation events are then added on top of them.
        observeInFragment(viewModel.navigationEvent, ::onNavigate)
    }

    private fun onNavigate(navigation: ChangePhoneViewModel.Event) {
        when (navigation) {
            ChangePhoneViewModel.Event.Back -> {
                // dismissOrPopBack receives this fragment, so it can close it either way it was
                // shown.
                findNavController().dismissOrPopBack(this)
            }
        }
    }

}
