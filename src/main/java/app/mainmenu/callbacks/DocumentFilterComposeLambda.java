/*
 * Adapts the whole screen body to the two-argument composable call shape. The two visibility
 * booleans, the document list, the loading flag and the onFilter callback are captured once.
 * invoke renders UploadDocumentsContent with them and with a mask built from the stored flags,
 * ignoring the incoming mask.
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
 * Composable wrapper for the screen content.
 *
 * Bridges to {@code UploadDocumentsScreenKt.UploadDocumentsContent(...)}.
 */
public final class DocumentFilterComposeLambda implements Function2 {
    public final boolean showAll;
    public final boolean showPending;
    public final List documents;
    public final boolean loading;
    public final Function1 onFilter;
    public final int flags;

    /**
     * flags comes last here. The list is stored by reference, so changes made to it after
     * construction are seen by later invoke calls.
     */
    public DocumentFilterComposeLambda(boolean showAll, boolean showPending, List documents, boolean loading, Function1 onFilter, int flags) {
        this.showAll = showAll;
        this.showPending = showPending;
        this.documents = documents;
        this.loading = loading;
        this.onFilter = onFilter;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags with bit 0 forced on (for example 8 becomes 9) go through V0_2.a.
        // changedArg is only unboxed, so a null or non-Integer value throws.
        int changed = V0_2.a(this.flags | 1);
        UploadDocumentsScreenKt.UploadDocumentsContent(this.showAll, this.showPending, this.documents, this.loading, this.onFilter, composer, changed);
        return Unit.INSTANCE;
    }
}
