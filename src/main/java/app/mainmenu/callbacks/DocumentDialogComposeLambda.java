/*
 * Lets the content for one document and its upload state be called as a two-argument composable.
 * invoke casts the composer, unboxes and drops the incoming mask, and forwards the stored item,
 * state and both callbacks to DocumentStateContent together with a mask built from the stored
 * flags.
 */
package app.mainmenu.callbacks;

import V.V0_2;
import V.m_2;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentsScreenKt;
import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadState;

import app.settings.model.RequiredDocument;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content bridge for a document and its upload state.
 *
 * Bridges to {@code UploadDocumentsScreenKt.DocumentStateContent(...)},
 * forwarding item, state and both action callbacks.
 */
public final class DocumentDialogComposeLambda implements Function2 {
    public final RequiredDocument item;
    public final UploadState state;
    public final Function1 onConfirm;
    public final Function1 onCancel;
    public final int flags;

    /**
     * Takes flags last, after the four content arguments. onConfirm and onCancel reach
     * DocumentStateContent in this same order, so swapping them at a call site swaps the two
     * actions.
     */
    public DocumentDialogComposeLambda(RequiredDocument item, UploadState state, Function1 onConfirm, Function1 onCancel, int flags) {
        this.item = item;
        this.state = state;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).intValue();
        // For example, flags 2 becomes 3 before V0_2.a; the changedArg passed into invoke plays no
        // part.
        int changed = V0_2.a(this.flags | 1);
        UploadDocumentsScreenKt.DocumentStateContent(this.item, this.state, this.onConfirm, this.onCancel, composer, changed);
        return Unit.INSTANCE;
    }
}
