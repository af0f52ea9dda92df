/*
 * Adapts the clickable message to the two-argument composable call shape. invoke renders
 * ClickableMessage with the stored title and both no-argument callbacks, plus a mask built from
 * the stored flags, ignoring the incoming mask.
 */
package app.mainmenu.callbacks;

import V.V0_2;
import V.m_2;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper for a clickable message.
 *
 * Bridges to {@code UploadDocumentsScreenKt.ClickableMessage(...)}.
 */
public final class DocumentTitleComposeLambda implements Function2 {
    public final String title;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final int flags;

    /**
     * onConfirm and onCancel have the same type, so only their position separates them. They are
     * passed to ClickableMessage in this same order.
     */
    public DocumentTitleComposeLambda(String title, Function0 onConfirm, Function0 onCancel, int flags) {
        this.title = title;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on before V0_2.a, so flags 0 becomes 1. changedArg is unboxed and thrown
        // away.
        int changed = V0_2.a(this.flags | 1);
        UploadDocumentsScreenKt.ClickableMessage(this.title, this.onConfirm, this.onCancel, composer, changed);
        return Unit.INSTANCE;
    }
}
