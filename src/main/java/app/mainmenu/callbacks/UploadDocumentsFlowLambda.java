/*
 * Returns whatever fe.b_2.a makes of the isEditable flag from the fragment's navigation arguments,
 * read fresh on each call.
 */
package app.mainmenu.callbacks;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentsFragment;

import kotlin.jvm.functions.Function0;

/**
 * Wraps the isEditable value of the upload documents navigation args.
 */
public final class UploadDocumentsFlowLambda implements Function0 {
    public final UploadDocumentsFragment fragment;

    public UploadDocumentsFlowLambda(UploadDocumentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The navArgs value is read inside invoke, so each call reflects the fragment's arguments
        // at that moment.
        return fe.b_2.a(((UploadDocumentsFragmentArgs)this.fragment.navArgs.getValue()).isEditable);
    }
}
