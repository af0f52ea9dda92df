/*
 * Adapts the support contact text to the two-argument composable call shape. invoke ignores the
 * incoming mask and renders SupportContactText with the stored onClose callback and a mask built
 * from the stored flags.
 */
package app.mainmenu.callbacks;

import V.V0_2;
import V.m_2;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper for the support contact text.
 *
 * Bridges to {@code UploadDocumentsScreenKt.SupportContactText(...)}.
 */
public final class DocumentCloseComposeLambda implements Function2 {
    public final Function0 onClose;
    public final int flags;

    public DocumentCloseComposeLambda(int flags, Function0 onClose) {
        this.onClose = onClose;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).intValue();
        // The mask comes only from the stored flags with bit 0 set (for example 4 becomes 5),
        // never from changedArg.
        int changed = V0_2.a(this.flags | 1);
        UploadDocumentsScreenKt.SupportContactText(this.onClose, composer, changed);
        return Unit.INSTANCE;
    }
}
