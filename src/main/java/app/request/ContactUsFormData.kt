/*
 * Holds one contact form submission: name, email, subject, question and an optional uploaded
 * attachment result.
 */
package app.request

import upload.DocumentUpload

data class ContactUsFormData(
    val firstName: String,
    val lastName: String,
    val email: String,
    val subject: String,
    val question: String,
    val file: DocumentUpload.AttachmentUploadResult?
)
