/*
 * Adapts the status message row to the two-argument composable call shape. invoke renders
 * StatusMessage for the stored document with the stored onClick callback and a mask built from the
 * stored flags, not from the mask it receives.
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
 * Composable wrapper for a status message row.
 *
 * Bridges to {@code UploadDocumentsScreenKt.StatusMessage(item, onClick, ...)}.
 */
public final class DocumentUploadComposeLambda implements Function2 {
    public final RequiredDocument item;
    public final Function0 onClick;
    public final int flags;

    public DocumentUploadComposeLambda(RequiredDocument item, Function0 onClick, int flags) {
        this.item = item;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).intValue();
        // OR with 1 sets only the lowest bit, so 2 becomes 3 and 5 stays 5. A null or non-Integer
        // changedArg still throws on the cast above.
        int changed = V0_2.a(this.flags | 1);
        UploadDocumentsScreenKt.StatusMessage(this.item, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
