package com.pelvevan.app.screens.mainmenu.main.changephone

import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.base.BaseViewModel
import app.mainmenu.changephone.ChangePhoneScreenContent
import app.navigation3.dismissOrPopBack
import app.ui2.hideKeyboard
import app.ui2.observeInFragment
import com.pelvevan.app.databinding.FragmentChangePhoneBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePhoneFragment : BaseFragment<FragmentChangePhoneBinding>(
    bindingFactory = FragmentChangePhoneBinding::inflate
) {
    private val viewModel by viewModel<ChangePhoneViewModel>()
    override val viewModelClass: BaseViewModel
        get() = viewModel

    /**
     * Closes the soft keyboard when the screen pauses so it does not stay open over the next
     * screen.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun initViews() {
        binding.bottomCompose.setContent {
            // change phone screen compose
            ChangePhoneScreenContent(this@ChangePhoneFragment)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Navigation events from the view model are handled only while this fragment observes
        // them.
        observeInFragment(viewModel.navigationChannel, ::onNavigate)
    }

    private fun onNavigate(navigation: ChangePhoneViewModel.Navigation) {
        when (navigation) {
            ChangePhoneViewModel.Navigation.BackNavigation -> {
                dismissOrPopBack(findNavController(), this)
            }
        }
    }

}
