/*
 * Builds OkHttp multipart parts for Retrofit requests from plain strings and attachment upload
 * results. It also checks whether the service method behind a request carries a given annotation.
 */
package app.network.util

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Invocation
import upload.DocumentUpload.AttachmentUploadResult

internal object MultipartParts {

    infix fun String.formDataPart(name: String) =
        MultipartBody.Part.createFormData(name, this)

    /**
     * The part is named by the attachment's own jsonField and uses the file's name as the
     * filename. An unparseable mimeType gives a body with no content type.
     */
    fun AttachmentUploadResult.fileFormDataPart() =
        MultipartBody.Part.createFormData(
            info.jsonField,
            fileHandle.name,
            fileHandle.asRequestBody(mimeType.toMediaTypeOrNull())
        )

    /**
     * Works like fileFormDataPart, except that the caller picks the part name.
     */
    infix fun AttachmentUploadResult.namedFileFormDataPart(name: String) =
        MultipartBody.Part.createFormData(
            name,
            fileHandle.name,
            fileHandle.asRequestBody(mimeType.toMediaTypeOrNull())
        )

    // True when the method carried in the request's tag has the given annotation
    fun <T : Annotation> Request.hasAnnotation(annotation: Class<out T>): Boolean {
        // False when the request has no Invocation tag.
        return tag(Invocation::class.java)?.method()?.getAnnotation(annotation) != null
    }

}
