/*
 * Passes the given Int to BaseFragment.showSnackbar with this fragment.
 */
package com.pelvevan.app.screens.mainmenu.main.personaldetails

import app.base.BaseFragment

class SetStepFunction(private val receiver: PersonalDetailsFragment) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        BaseFragment.showSnackbar(receiver, p1)
    }
}
