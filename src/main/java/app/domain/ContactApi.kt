package app.domain

import app.request.ContactUsFormData
import app.request.ContactUsFormV2Data
import app.model.ContactUsCategory

/**
 * There are two form shapes. submitContactForm takes ContactUsFormData and updateContactForm takes
 * the V2 data.
 */
interface ContactApi {
    suspend fun sendContactMessage(data: ContactUsFormData)

    suspend fun submitContactForm(data: ContactUsFormData)

    suspend fun fetchContactTopics(): List<ContactUsCategory>

    suspend fun updateContactForm(data: ContactUsFormV2Data)
}
