package app.contactus

import app.base.BaseViewModel

/** The contact-us success screen's view model: the screen only shows its texts and a close button. */
class ContactUsSuccessViewModel : BaseViewModel()
