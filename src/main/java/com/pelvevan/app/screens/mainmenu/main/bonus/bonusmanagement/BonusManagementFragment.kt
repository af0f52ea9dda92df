/*
 * Hosts the bonus management screen. The view model comes from Koin, and a composable inside the
 * binding's compose view draws the list. The fragment turns the view model's navigation and delete
 * events into screen changes or a confirmation dialog. It also registers BonusCodeResultListener
 * for results sent under ADD_BONUS_CODE_REQUEST.
 */
package com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResultListener
import app.base.BaseFragment
import com.pelvevan.app.R
import databinding.FragmentBonusManagementBinding
import delegate.FragmentDialogDelegate
import app.bonus.management.BonusCodeResultListener
import app.bonus.management.BonusDialogClickListener
import app.bonus.management.BonusScreenComposable
import app.bonus.management.BonusDialogClickListener2 as NegativeButtonClickListener
import app.model.Bonus
import androidx.navigation.ActionOnlyNavDirections
import app.nav.args.NavControllerProvider
import app.navigation3.SlideDirection
import navigation.navigateWithAnimation as navigateInApp
import app.ui2.observeInFragment
import org.koin.android.ext.android.getKoin

internal class BonusManagementFragment: BaseFragment<BonusManagementViewModel, FragmentBonusManagementBinding>(FragmentBonusManagementBinding::inflate) {

    /**
     * Created on first access rather than at fragment construction; the synchronized lazy keeps
     * one instance even if several threads reach it.
     */
    override val viewModel: BonusManagementViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(BonusManagementViewModel::class, null, null)
    }

    /**
     * Stored through FragmentDialogDelegate rather than as a plain field; each confirmation
     * assigns the newly shown dialog here.
     */
    private var deleteBonusConfirmationDialog: Dialog? by FragmentDialogDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reload the bonuses once a bonus code has been added
        setFragmentResultListener(ADD_BONUS_CODE_REQUEST, BonusCodeResultListener(this))
    }

    override fun observeViewModel() {
        super.observeViewModel()

        with(viewModel) {
            // Method references route each emitted value to the matching handler in this fragment.
            navigationEvent.observeInFragment(this@BonusManagementFragment, ::handleNavigation)
            deleteBonusEvent.observeInFragment(this@BonusManagementFragment, ::showDeleteBonusConfirmationDialog)
        }
    }

    override fun initViews() {
        with(binding) {
            composeView.setContent {
                BonusScreenComposable(this@BonusManagementFragment)()
            }
        }
    }

    private fun handleNavigation(navigation: BonusManagementViewModel.Navigation) {
        when (navigation) {
            // GalveTra opens bonusView and BonusCode opens addNewBonusView, both sliding in from
            // the right; the when covers every case of the sealed Navigation class.
            BonusManagementViewModel.Navigation.GalveTra -> { NavControllerProvider.getNavController(this).navigateInApp(ActionOnlyNavDirections(R.id.bonusView), animation = SlideDirection.RIGHT) }
            BonusManagementViewModel.Navigation.BonusCode -> { NavControllerProvider.getNavController(this).navigateInApp(ActionOnlyNavDirections(R.id.addNewBonusView), animation = SlideDirection.RIGHT) }
        }
    }

    private fun showDeleteBonusConfirmationDialog(bonus: Bonus) {
        // Not cancelable, so back or an outside tap won't close it, only a button; the positive
        // button's listener receives the bonus being deactivated.
        deleteBonusConfirmationDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(formatString(R.string.activate_bonus_dialog_title))
            .setMessage(formatString(R.string.are_you_sure_you_want_to_deactivate_this_bonus))
            .setPositiveButton(formatString(R.string.label_yes), BonusDialogClickListener(this, bonus))
            .setNegativeButton(formatString(R.string.l_no), NegativeButtonClickListener())
            .show()
    }

    companion object {
        const val ADD_BONUS_CODE_REQUEST = "ADD_BONUS_CODE_REQUEST"
    }
}
