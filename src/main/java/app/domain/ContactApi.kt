package app.domain

import app.operations.ContactMessageContinuation
import app.request.ContactUsFormData
import app.request.ContactUsFormV2Data
import com.pelvevan.app.screens.mainmenu.main.help.contactus.ContactUsContinuation
import java.io.Serializable

/**
 * There are two form shapes. submitContactForm takes ContactUsFormData and updateContactForm takes
 * the V2 data, with the same callback type.
 */
interface ContactApi {
    fun sendContactMessage(data: ContactUsFormData, callback: ContactMessageContinuation): Any?

    fun submitContactForm(data: ContactUsFormData, callback: ContactUsContinuation): Any?

    suspend fun fetchContactTopics(): Serializable?

    fun updateContactForm(data: ContactUsFormV2Data, callback: ContactUsContinuation): Any?
}
