/*
 * Adapts the document list to the two-argument composable call shape. invoke casts the composer,
 * drops the incoming mask, and renders DocumentList with the stored list, both callbacks and a
 * mask built from the stored flags.
 */
package app.mainmenu.callbacks;

import V.V0_2;
import V.m_2;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentsScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper for the document list.
 *
 * Bridges to {@code UploadDocumentsScreenKt.DocumentList(...)}.
 */
public final class DocumentListComposeLambda implements Function2 {
    public final List documents;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final int flags;

    /**
     * The two Function1 callbacks share one type, so only their position tells them apart.
     * onSelect must come before onDismiss here and in the DocumentList call.
     */
    public DocumentListComposeLambda(List documents, Function1 onSelect, Function1 onDismiss, int flags) {
        this.documents = documents;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).intValue();
        // Only the stored flags feed the mask, with bit 0 set (6 becomes 7). changedArg must still
        // be a non-null Integer or unboxing throws.
        int changed = V0_2.a(this.flags | 1);
        UploadDocumentsScreenKt.DocumentList(this.documents, this.onSelect, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
