/*
 * Shows an error dialog for an initialisation failure, passing a ReloadAction and a
 * DispatchingAction built with 0 as its two callbacks.
 */
package com.pelvevan.app.screens.mainmenu.main.personaldetails

import app.personaldetails.DispatchingAction
import app.personaldetails.ReloadAction

class HandleInitErrorFunction(private val receiver: PersonalDetailsFragment) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        receiver.showErrorDialog2(p1, ReloadAction(receiver) as () -> Unit, DispatchingAction(receiver, 0) as () -> Unit)
    }
}
