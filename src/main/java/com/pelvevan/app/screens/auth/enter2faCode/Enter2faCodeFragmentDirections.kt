/*
 * Gives one factory per navigation action out of the 2FA code screen. Each factory wraps its
 * arguments in the matching auth2 action class and returns it as NavDirections. actionToFitToPlay
 * is the only one that takes no arguments.
 */
package com.pelvevan.app.screens.auth.enter2faCode

import androidx.navigation.NavDirections
import auth2.ActionToFitToPlay
import auth2.ActionToSetNewPassword
import auth2.ActionToTerms
import auth2.ActionToUpdateRegistrationPhone
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordArgs
import com.pelvevan.domain.models.auth.TermsMode

/** The 2FA code screen's actions: each builds the directions class of its action. */
object Enter2faCodeFragmentDirections {
    fun actionToTerms(mode: TermsMode.Dialog.Close): NavDirections = ActionToTerms(mode)

    fun actionToFitToPlay(): NavDirections = ActionToFitToPlay()

    fun actionToUpdateRegistrationPhone(registrationId: Int): NavDirections = ActionToUpdateRegistrationPhone(registrationId)

    fun actionToSetNewPassword(args: SetNewPasswordArgs): NavDirections = ActionToSetNewPassword(args)
}
