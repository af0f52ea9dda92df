/*
 * Kotlin no-argument callback that asks the document upload screen to open a file picker for one
 * document type. It records the type as pending on the view model, then emits Unit on the file
 * picker live data and returns that Unit.
 */
package cydenia;

import com.pelvevan.app.screens.mainmenu.main.help.upload.DocumentUploadViewModel;

import upload.DocumentUpload;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CydeNiaSelectFileAction implements Function0 {
    public final DocumentUploadViewModel viewModel;
    public final DocumentUpload.DocumentType documentType;

    public CydeNiaSelectFileAction(DocumentUploadViewModel documentUploadViewModel, DocumentUpload.DocumentType documentType) {
        this.viewModel = documentUploadViewModel;
        this.documentType = documentType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit value;
        DocumentUploadViewModel documentUploadViewModel = this.viewModel;
        DocumentUpload.DocumentType documentType = this.documentType;
        // The pending type is stored before the picker signal, so it is already set when observers
        // of getShowFilePicker react.
        documentUploadViewModel.setPendingType(documentType);
        value = Unit.INSTANCE;
        documentUploadViewModel.getShowFilePicker().setValue(value);
        return value;
    }
}
