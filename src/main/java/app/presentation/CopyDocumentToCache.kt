/*
 * Copies the document behind a content URI into an upload_documents cache folder and returns the
 * copy with its display name, MIME type and document type. A metadata query first supplies the
 * name and rejects files over 15 MB, before any bytes are copied.
 */
package app.presentation

import android.net.Uri
import android.provider.OpenableColumns
import com.pelvevan.domain.models.AppError
import upload.DocumentUpload
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class CopyDocumentToCache(val context: UploadContext, val uri: Uri , val callback: DocumentUpload.DocumentType) {

    suspend fun copyToCache() : DocumentUpload.AttachmentUploadResult {
        val contentResolver = context.contentResolver
        val fileMime = contentResolver.getType(uri) ?: ""
        var fileSizeInMB: Float
        var fileName = ""
        var fileSize: String? // the size column may be empty or not a number

        val cursor = contentResolver.query(uri,null,null,null,null) ?: null
        // If the query gives no cursor or no row, the name stays empty and no size check runs.
        cursor?.use {
            if (it.moveToFirst()) {
                fileName = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                fileSize = if (!it.isNull(sizeIndex)) {
                    it.getString(sizeIndex)
                } else {
                    null
                }
                val fileSizeValue = fileSize?.toFloatOrNull()
                if (fileSizeValue != null) {
                    // Example: 20971520 bytes / 1024 / 1024 = 20.0, which is over 15, so it
                    // throws; 15728640 bytes gives exactly 15.0 and passes.
                    fileSizeInMB = fileSizeValue / 1024 / 1024
                    if (fileSizeInMB > 15F) {
                        throw AppError.FileError.FileTooBig
                    }
                }
            }
        }
        val parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r") ?:
                throw AppError.FileError.CannotOpenFileDescriptorError

        parcelFileDescriptor.use {
            val dirPath = File(context.cacheDir, "/upload_documents/")
            if (!dirPath.exists()) {
                dirPath.mkdir()
            }
            // keep only the last path segment so the copy stays inside the upload folder
            val file = File(dirPath, File(fileName).name.ifEmpty { "document" })
            // A leftover copy with the same name is deleted so the new one replaces it.
            if (file.exists()){
                file.delete()
            }
            val inputStream = FileInputStream(parcelFileDescriptor.fileDescriptor)
            inputStream.use { input ->
                val outputStream = FileOutputStream(file)
                outputStream.use {
                    // Both streams close through use even when copying throws.
                    input.copyTo(it, DEFAULT_BUFFER_SIZE)
                }
            }
            // The result carries the raw display name, not the trimmed file name.
            return DocumentUpload.AttachmentUploadResult(callback, fileName, file, fileMime)
        }
    }
}
