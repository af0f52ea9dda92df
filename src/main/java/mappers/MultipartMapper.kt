/*
 * Builds the contact-us form as a multipart/form-data body, one part per form field.
 */
package mappers

import app.network.util.MultipartParts.formDataPart
import app.network.util.MultipartParts.namedFileFormDataPart
import app.request.ContactUsFormData
import okhttp3.MultipartBody

fun ContactUsFormData.toMultipart(): MultipartBody = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
    addPart(firstName formDataPart "first_name")
    addPart(lastName formDataPart "last_name")
    addPart(email formDataPart "email_address")
    addPart(subject formDataPart "subject")
    addPart(question formDataPart "text")

    // Without an attachment the body carries no file part.
    file?.let {
        addPart(it namedFileFormDataPart "file")
    }
}.build()
