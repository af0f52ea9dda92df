/*
 * View callback where kind picks one of three actions. Kind 0 loads an HTML string into the given
 * WebView, kind 1 launches a background call on a forgot-password success view model, and any
 * other kind sends a Back event to a PIN flow view model. The stored value must have the type that
 * its kind expects.
 */
package app.promotions.details

import android.view.View
import android.webkit.WebView
import app.base.launchWithCallbacks
import com.pelvevan.app.screens.auth.forgotpassword.success.ForgotPasswordSuccessFragment
import com.pelvevan.app.screens.auth.multiselect.login.DokobitPinViewModel
import com.pelvevan.app.screens.auth.multiselect.login.MsignatureFragment

internal class WebViewCallbacks : (View) -> Unit {
    private val kind: Int
    private val value: Any?

    constructor(target: Any?, kind: Int) {
        value = target
        this.kind = kind
    }

    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                val wv = it as WebView
                val html = value as String?
                html?.let {
                    wv.loadDataWithBaseURL("https://www.sportsbook.example/", it, "text/html", "UTF-8", null)
                }
            }
            1 -> {
                val f = value as ForgotPasswordSuccessFragment
                // Loading and errors go to that view model's own handlers, with kind 1 routing
                // errors to its showErrorDialog, and no success callback is given.
                f.viewModel.launchWithCallbacks(
                    onLoading = ProgressVisibilityRef(f.viewModel),
                    onError = ErrorHandlerRef(f.viewModel, 1),
                    onSuccess = null,
                    body = SetupErrorLambda(f.viewModel)
                )
            }
            else -> {
                val f = value as MsignatureFragment
                f.viewModel.events.value = DokobitPinViewModel.PinFlowEvent.Back
            }
        }
    }

}
