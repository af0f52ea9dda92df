/*
 * Adapts the status-with-action row to the two-argument composable call shape. invoke renders
 * StatusWithAction for the stored document with the stored onClick callback, using a mask built
 * from the stored flags rather than the mask it is given.
 */
package app.mainmenu.callbacks;

import V.V0_2;
import V.m_2;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentsScreenKt;

import app.settings.model.RequiredDocument;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper for a status with an action.
 *
 * Bridges to {@code UploadDocumentsScreenKt.StatusWithAction(...)}.
 */
public final class DocumentPreviewComposeLambda implements Function2 {
    public final RequiredDocument item;
    public final Function0 onClick;
    public final int flags;

    public DocumentPreviewComposeLambda(RequiredDocument item, Function0 onClick, int flags) {
        this.item = item;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).intValue();
        // flags with its lowest bit forced on goes through V0_2.a, so 10 becomes 11 before the
        // call. The unboxed changedArg is discarded.
        int changed = V0_2.a(this.flags | 1);
        UploadDocumentsScreenKt.StatusWithAction(this.item, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
