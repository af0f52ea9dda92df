package app.mainmenu.callbacks;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dismiss callback for the upload screen.
 *
 * Emits the close event in the ViewModel.
 */
public final class UploadDocumentsDismissLambda implements Function0 {
    public final UploadDocumentViewModel fragment;

    public UploadDocumentsDismissLambda(UploadDocumentViewModel fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Nothing is closed directly here. This only posts UiEvent.Close to the view-model's
        // uiEvents.
        this.fragment.getUiEvents().postValue(UploadDocumentViewModel.UiEvent.Close.INSTANCE);
        return Unit.INSTANCE;
    }
}
