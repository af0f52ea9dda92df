/*
 * One payment option shown as a row, with its selection state, extra text and input-field flag.
 */
package app.payment.methods

import app.model.PaymentOption

data class PaymentMethodItem(
    val id: String,
    val isSelected: Boolean,
    val additionalInfoText: String,
    val paymentMethod: PaymentOption,
    val showInputFields: Boolean
) {
    /**
     * Builds an unselected item with empty additional info text.
     */
    constructor(id: String, paymentMethod: PaymentOption, showInputFields: Boolean) :
        this(id, false, "", paymentMethod, showInputFields)
}
