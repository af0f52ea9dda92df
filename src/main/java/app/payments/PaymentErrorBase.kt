/*
 * Declares a view model with nothing beyond what BaseViewModel provides.
 */
package app.payments

import app.base.BaseViewModel

class PaymentErrorBase : BaseViewModel()
