/*
 * A view model with no members of its own; everything comes from BaseViewModel.
 */
package app.shell

import app.base.BaseViewModel

class DefaultScreen : BaseViewModel() { }
