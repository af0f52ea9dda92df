/*
 * Provides the withdrawal screen's navigation actions, each wrapping one action id in
 * ActionOnlyNavDirections for a NavController to follow.
 */
package com.pelvevan.app.screens.mainmenu.main.withdrawal

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvevan.app.R

/**
 * The withdrawal screen's navigation actions; none of them carries arguments.
 */
class WithdrawalFragmentDirections private constructor() {
    /**
     * The private constructor leaves the companion functions as the only entry point, and each
     * call returns a new NavDirections object.
     */
    companion object {
        fun toDashboard(): NavDirections = ActionOnlyNavDirections(R.id.action_withdrawalFragment_to_dashboard)

        fun toPayeeInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_withdrawalFragment_to_payeeInfo)

        fun toEditBalance(): NavDirections = ActionOnlyNavDirections(R.id.action_withdrawalFragment_to_editBalance)

        fun toEditPaymentMethod(): NavDirections =
            ActionOnlyNavDirections(R.id.action_withdrawalFragment_to_editPaymentMethod)

        fun toAddNewAccount(): NavDirections = ActionOnlyNavDirections(R.id.action_withdrawalFragment_to_addNewAccount)
    }
}
