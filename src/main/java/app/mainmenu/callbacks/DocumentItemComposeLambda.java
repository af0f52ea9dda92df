/*
 * Adapts the warning message row to the two-argument composable call shape. invoke renders
 * WarningMessage for the stored document with the stored onClick callback and a mask built from
 * the stored flags, ignoring the incoming mask.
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
 * Composable wrapper for a warning message row.
 *
 * Bridges to {@code UploadDocumentsScreenKt.WarningMessage(item, onClick, ...)}.
 */
public final class DocumentItemComposeLambda implements Function2 {
    public final RequiredDocument item;
    public final Function0 onClick;
    public final int flags;

    /**
     * item and onClick are passed to WarningMessage in this order, with flags kept for the mask.
     */
    public DocumentItemComposeLambda(RequiredDocument item, Function0 onClick, int flags) {
        this.item = item;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).intValue();
        // OR with 1 sets the lowest bit: 0 becomes 1, 3 stays 3. The result of V0_2.a is the only
        // mask WarningMessage receives.
        int changed = V0_2.a(this.flags | 1);
        UploadDocumentsScreenKt.WarningMessage(this.item, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
