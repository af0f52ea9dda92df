/*
 * Adapts the documents section to the two-argument composable call shape. invoke ignores the
 * incoming mask and renders DocumentsSection with the stored banner flag, list and onAction
 * callback, using a mask built from the stored flags.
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
 * Composable wrapper for the documents section.
 *
 * Bridges to {@code UploadDocumentsScreenKt.DocumentsSection(...)}.
 */
public final class UploadDocumentsComposeLambda implements Function2 {
    public final boolean showBanner;
    public final List documents;
    public final Function1 onAction;
    public final int flags;

    /**
     * Parameters come in a different order from the fields: flags first, showBanner last. A call
     * site must follow this order.
     */
    public UploadDocumentsComposeLambda(int flags, List documents, Function1 onAction, boolean showBanner) {
        this.showBanner = showBanner;
        this.documents = documents;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).intValue();
        int changed = V0_2.a(this.flags | 1);
        boolean showBanner = this.showBanner;
        // DocumentsSection takes the mask and composer first and showBanner last. For example,
        // flags 0 arrives there as V0_2.a(1).
        UploadDocumentsScreenKt.DocumentsSection(changed, composer, this.documents, this.onAction, showBanner);
        return Unit.INSTANCE;
    }
}
