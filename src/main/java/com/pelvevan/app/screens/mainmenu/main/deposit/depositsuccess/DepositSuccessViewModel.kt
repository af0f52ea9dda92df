package com.pelvevan.app.screens.mainmenu.main.deposit.depositsuccess

import app.account3.SelfExclusionStatus
import app.base.BaseViewModel

/** The deposit success screen's view model, built by DepositSuccessViewModelFactory. */
class DepositSuccessViewModel(
    val selfExclusionStatus: SelfExclusionStatus,
) : BaseViewModel()
