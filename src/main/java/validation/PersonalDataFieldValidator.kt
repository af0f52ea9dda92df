package validation

import app.validation.AddressFieldState

/** The check of one personal-data field's text, as the change-address form names it. */
typealias PersonalDataFieldValidator = AddressFieldState<String?>
