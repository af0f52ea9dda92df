/*
 * Draws one full-width themed button whose tap runs checkItsmeLogin on the fragment's view model
 * through launchWithCallbacks, with triggerError given as the error callback.
 */
package com.pelvevan.app.screens.auth.login

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.base.launchWithCallbacks
import app.ui.theme.ThemeHolder
import com.pelvevan.app.R

/** The login screen's itsme button, in the app's theme: a tap asks for the itsme log-in link. */
@Composable
fun LoginScreenContent(fragment: LoginFragment) {
    ThemeHolder.ThemeContent {
        // The view model is read from the fragment inside the theme block, so the click lambda
        // below captures that instance.
        val viewModel = fragment.viewModel
        Button(
            onClick = {
                viewModel.launchWithCallbacks(onError = viewModel::triggerError, action = { viewModel.checkItsmeLogin() })
            },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.itsme_login_button_text))
        }
    }
}
