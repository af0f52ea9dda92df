/*
 * Maps an attachment upload result to its file name and returns null for a null result; any other
 * argument type fails the cast with ClassCastException.
 */
package app.contactus;

import upload.DocumentUpload;

import kotlin.jvm.functions.Function1;

public final class ValueExtractor implements Function1<Object, String> {

    @Override
    public final String invoke(Object obj) {
        DocumentUpload.AttachmentUploadResult attachmentUploadResult = (DocumentUpload.AttachmentUploadResult) obj;
        if (attachmentUploadResult != null) {
            return attachmentUploadResult.getFileName();
        }
        return null;
    }
}
