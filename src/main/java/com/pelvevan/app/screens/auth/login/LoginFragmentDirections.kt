/*
 * Turns each navigation call from the login screen into a NavDirections object. Every function
 * passes its arguments, in order and unchanged, to the constructor of one directions class and
 * returns that object. Nothing is kept between calls, so the functions can be called in any order.
 */
package com.pelvevan.app.screens.auth.login

import androidx.navigation.NavDirections
import app.register.ToTerms
import com.pelvevan.app.screens.auth.enter2faCode.FlowType
import com.pelvevan.app.screens.auth.enter2faCode.SuccessAction
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordArgs
import com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingDialogType
import com.pelvevan.app.screens.pin.PinViewState
import com.pelvevan.domain.models.auth.LoginData
import com.pelvevan.domain.models.auth.TermsMode
import login.ActionLoginFragmentToEnter2faCodeFragment
import login.ActionLoginFragmentToForgotPasswordFragment
import login.ActionLoginFragmentToKycErrorFragment
import login.ActionLoginFragmentToResponsibleGamingDialogFragment
import login.ActionLoginFragmentToSetNewPasswordDeeplink
import login.ToForgotUsername
import login.ToPinFragment

/** The login screen's actions: each builds the directions class of its action. */
object LoginFragmentDirections {
    /**
     * Only the Create variant of PinViewState can be passed on from login.
     */
    fun actionLoginFragmentToPinFragment(viewState: PinViewState.Create): NavDirections = ToPinFragment(viewState)

    /**
     * Unlike the responsible-gaming action below, every argument here is required, including
     * loginData, which may still be null.
     */
    fun actionLoginFragmentToKycErrorFragment(
        isMajorError: Boolean,
        loginData: LoginData?,
        isBiometrics: Boolean,
        type: ResponsibleGamingDialogType,
    ): NavDirections = ActionLoginFragmentToKycErrorFragment(isMajorError, loginData, isBiometrics, type)

    fun actionLoginFragmentToSetNewPasswordDeeplink(setNewPasswordArgs: SetNewPasswordArgs): NavDirections =
        ActionLoginFragmentToSetNewPasswordDeeplink(setNewPasswordArgs)

    /**
     * Every argument has a default, so a bare call sends null login data, isBiometrics false and
     * the DEFAULT dialog type.
     */
    fun actionLoginFragmentToResponsibleGamingDialogFragment(
        loginData: LoginData? = null,
        isBiometrics: Boolean = false,
        type: ResponsibleGamingDialogType = ResponsibleGamingDialogType.DEFAULT,
    ): NavDirections = ActionLoginFragmentToResponsibleGamingDialogFragment(loginData, isBiometrics, type)

    /**
     * The default email is an empty string, not null, but callers can still pass null explicitly.
     */
    fun actionLoginFragmentToForgotPasswordFragment(email: String? = ""): NavDirections =
        ActionLoginFragmentToForgotPasswordFragment(email)

    fun actionLoginFragmentToEnter2faCodeFragment(
        flowType: FlowType,
        successAction: SuccessAction,
        email: String?,
        password: String?,
        registrationId: Int,
    ): NavDirections = ActionLoginFragmentToEnter2faCodeFragment(flowType, successAction, email, password, registrationId)

    fun actionLoginFragmentToForgotUsernameFragment(email: String?): NavDirections = ToForgotUsername(email)

    /**
     * Only the Dialog variant of TermsMode is accepted here.
     */
    fun actionLoginFragmentToTermsFragment(mode: TermsMode.Dialog): NavDirections = ToTerms(mode)
}
