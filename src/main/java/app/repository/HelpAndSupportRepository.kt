/*
 * Adapts the contact-us service to ContactApi: each method turns form data into the shape one
 * endpoint expects and awaits that call. Both ContactUsFormData methods build the same multipart
 * body but send it to different endpoints, while the V2 form is sent as a plain DTO.
 */
package app.repository

import app.api2.ContactUsApi
import app.domain.ContactApi
import app.model.ContactUsCategory
import app.request.ContactUsFormData
import app.request.ContactUsFormV2Data
import api.dto.ContactFormDto
import mappers.toMultipart

class HelpAndSupportRepository(private val helpAndSupportService: ContactUsApi) : ContactApi {
    override suspend fun sendContactMessage(formData: ContactUsFormData) {
        helpAndSupportService.sendContactMessageMultipart(
            formData.toMultipart()
        )
    }

    override suspend fun submitContactForm(formData: ContactUsFormData) {
        helpAndSupportService.sendContactMessageWithAttachment(
            formData.toMultipart()
        )
    }

    override suspend fun fetchContactTopics(): List<ContactUsCategory> {
        return helpAndSupportService.getContactFormTypes()
            .map {
                // Only id and name are copied from each returned form type; an empty response
                // gives an empty list.
                ContactUsCategory(id = it.id, name = it.name)
            }
    }

    override suspend fun updateContactForm(formData: ContactUsFormV2Data) {
        helpAndSupportService.sendContactMessage(
            formData.run {
                // typeId is taken from the chosen category's id.
                ContactFormDto(
                    email = email,
                    emailType = emailType,
                    message = message,
                    name = name,
                    typeId = category.id
                )
            }
        )
    }
}
