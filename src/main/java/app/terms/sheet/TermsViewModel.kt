/*
 * Adds nothing to BaseViewModel; it gives the terms sheet its own view model type.
 */
package app.terms.sheet

import app.base.BaseViewModel

class TermsViewModel : BaseViewModel()
