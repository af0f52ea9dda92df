/*
 * A view model type with an empty body that inherits everything from BaseViewModel.
 */
package app.base3

import app.base.BaseViewModel

class AppBase : BaseViewModel()
