/*
 * Adapts the bottom action area to the two-argument composable call shape. invoke takes a composer
 * and a change mask, ignores the mask, and renders BottomActions with the stored onAction callback
 * and a mask built from the stored flags.
 */
package app.mainmenu.callbacks;

import V.V0_2;
import V.m_2;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper for document actions.
 *
 * Bridges to {@code UploadDocumentsScreenKt.BottomActions(...)}.
 */
public final class DocumentActionComposeLambda implements Function2 {
    public final Function1 onAction;
    public final int flags;

    public DocumentActionComposeLambda(int flags, Function1 onAction) {
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming mask is dropped. The stored flags, with the lowest bit forced on (0 becomes
        // 1, 6 stays 7), go through V0_2.a instead.
        int changed = V0_2.a(this.flags | 1);
        UploadDocumentsScreenKt.BottomActions(this.onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
