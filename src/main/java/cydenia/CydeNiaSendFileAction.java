/*
 * Kotlin no-argument callback that discards a selected but unsent file for one document type. It
 * looks up that type's state live data on the view model and does nothing if there is none. A
 * Selected state becomes Empty, keeping its sub type and list of sub types, while Empty, Uploaded
 * and Accepted are written back unchanged. Whenever a state is found it is set again, and the
 * continue flag is recomputed afterwards.
 */
package cydenia;

import app.ui2.LiveDataExtKt;

import androidx.lifecycle.MutableLiveData;

import com.pelvevan.app.screens.mainmenu.main.help.upload.DocumentUploadViewModel;
import com.pelvevan.app.screens.mainmenu.main.help.upload.CydeNiaView;

import upload.DocumentUpload;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
        CydeNiaView.State newState;
        DocumentUpload.DocumentType type = this.documentType;
        DocumentUploadViewModel viewModel = this.viewModel;
        MutableLiveData<CydeNiaView.State> State = viewModel.stateFor(type);
        if (State != null) {
            CydeNiaView.State requireValue = LiveDataExtKt.requireValue(State);
            if ((requireValue instanceof CydeNiaView.State.Empty) || (requireValue instanceof CydeNiaView.State.Uploaded) || (requireValue instanceof CydeNiaView.State.Accepted)) {
                newState = requireValue;
            } else if (!(requireValue instanceof CydeNiaView.State.Selected)) {
                // A state of any subclass other than the four handled here ends in
                // NoWhenBranchMatchedException before anything is written.
                throw new NoWhenBranchMatchedException();
            } else {
                // A selected but unsent file falls back to the empty state
                CydeNiaView.State.Selected selected = (CydeNiaView.State.Selected) requireValue;
                newState = new CydeNiaView.State.Empty(selected.getSubType(), selected.getSubTypes());
            }
            // MutableLiveData.setValue notifies active observers even when the same object is set
            // again, so unchanged states are also re-emitted.
            State.setValue(newState);
            // This runs only when a state live data exists for the type, and only after the new
            // state is written.
            viewModel.updateContinueEnabled();
        }
        value = Unit.INSTANCE;
        return value;
    }
}
