/*
 * Holds a categorized contact message; emailType defaults to "0" when omitted.
 */
package app.request

import app.model.ContactUsCategory

data class ContactUsFormV2Data(
    val name: String,
    val email: String,
    val category: ContactUsCategory,
    val message: String,
    val emailType: String = "0",
)
