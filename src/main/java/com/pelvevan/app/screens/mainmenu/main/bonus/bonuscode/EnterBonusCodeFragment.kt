package com.pelvevan.app.screens.mainmenu.main.bonus.bonuscode

import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.base.BaseViewModel
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentBonusCodeBinding
import app.ui2.observeInFragment
import navigation.createNavOptions
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnterBonusCodeFragment : BaseFragment<FragmentBonusCodeBinding>(FragmentBonusCodeBinding::inflate) {
    val viewModel: EnterBonusCodeViewModel by viewModel()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun observeViewModel() {
        super.observeViewModel()
        observeInFragment(this, viewModel.actions, ::handleNavigation)
    }

    override fun initViews() {
        binding.composeView.setContent {
            // The empty initial value means the first frame shows a blank field and a disabled
            // button before the LiveData emits.
            val code by viewModel.code.observeAsState("")
            BonusCodeScreen(
                code = code,
                isButtonEnabled = code.isNotEmpty(),
                onAction = { action ->
                    if (action is BonusCodeAction.CodeChanged) {
                        // The typed text goes back into the view model, and the field shows it
                        // only when code emits again.
                        viewModel.code.value = action.code
                    }
                },
            )
        }
    }

    private fun handleNavigation(navigation: EnterBonusCodeViewModel.Navigation) {
        when (navigation) {
            // Popping up to the bonus menu removes this entry screen from the back stack, so Back
            // from the success screen returns to the menu.
            EnterBonusCodeViewModel.Navigation.Success -> findNavController().navigate(
                ActionOnlyNavDirections(R.id.navBonusCodeFragment_To_navBonusSuccess),
                createNavOptions(popUpTo = R.id.navMyBonusMenuFragment),
            )
        }
    }
}
