package com.pelvevan.app.screens.mainmenu.main.accountsettings.communications

import app.base.BaseViewModel

class CommunicationsViewModel() : BaseViewModel() {

    /**
     * Hands every Throwable it receives to postError on the view model.
     */
    class ThrowableHandler(private val viewModel: CommunicationsViewModel) : suspend (Throwable) -> Unit {
        override suspend fun invoke(error: Throwable) {
            viewModel.postError(error)
        }
    }

}
