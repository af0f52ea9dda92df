/*
 * Posts the Back UI event from the fragment's view-model whenever it is invoked, and returns Unit.
 */
package app.mainmenu.callbacks;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentViewModel;
import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back event callback for upload documents.
 *
 * Emits the back UI event.
 */
public final class UploadDocumentsEventLambda implements Function0 {
    public final UploadDocumentsFragment fragment;

    public UploadDocumentsEventLambda(UploadDocumentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The view-model is fetched from the fragment at call time, not when this object is built.
        // The Back singleton is posted on every call.
        this.fragment.getViewModel().getUiEvents().postValue(UploadDocumentViewModel.UiEvent.Back.INSTANCE);
        return Unit.INSTANCE;
    }
}
