/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package app.splash.ui

import app.base.BaseViewModel

class SplashViewModel : BaseViewModel() {
}
