package cydenia;

import app.ui2.LiveDataExtKt;

import androidx.lifecycle.F_2;

import com.pelvevan.app.screens.mainmenu.main.help.upload.DocumentUploadViewModel;
import com.pelvevan.app.screens.mainmenu.main.help.upload.CydeNiaView;

import documents.DocumentUpload;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Resets the upload state for one document type, then calls refresh on the view model.
 */
public final class CydeNiaSendFileAction implements Function0 {
    public final DocumentUploadViewModel viewModel;
    public final DocumentUpload.DocumentType documentType;

    public CydeNiaSendFileAction(DocumentUploadViewModel documentUploadViewModel, DocumentUpload.DocumentType documentType) {
        this.viewModel = documentUploadViewModel;
        this.documentType = documentType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit value;
        CydeNiaView.UploadState newState;
        DocumentUpload.DocumentType type = this.documentType;
        DocumentUploadViewModel viewModel = this.viewModel;
        F_2 State = viewModel.stateFor(type);
        // A type with no state holder is skipped entirely, and refresh is not called.
        if (State != null) {
            CydeNiaView.UploadState requireValue = (CydeNiaView.UploadState) LiveDataExtKt.requireValue(State);
            // Empty, uploaded and accepted states are written back unchanged. Any other subtype
            // throws NoWhenBranchMatchedException.
            if ((requireValue instanceof CydeNiaView.UploadState.Empty) || (requireValue instanceof CydeNiaView.UploadState.Uploaded) || (requireValue instanceof CydeNiaView.UploadState.Accepted)) {
                newState = requireValue;
            } else if (!(requireValue instanceof CydeNiaView.UploadState.Selected)) {
                throw new NoWhenBranchMatchedException();
            } else {
                // A selected but unsent file falls back to the empty state
                CydeNiaView.UploadState.Selected selected = (CydeNiaView.UploadState.Selected) requireValue;
                newState = new CydeNiaView.UploadState.Empty(selected.title, selected.description);
            }
            // Even an unchanged state is written back, always before refresh is called.
            State.j(newState);
            viewModel.refresh();
        }
        value = Unit.INSTANCE;
        return value;
    }
}
