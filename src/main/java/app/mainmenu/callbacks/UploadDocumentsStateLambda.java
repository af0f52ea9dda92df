package app.mainmenu.callbacks;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentViewModel;
import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper that renders the screen.
 *
 * Bridges to {@code UploadDocumentsScreenKt.UploadDocumentsScreen(...)}.
 */
public final class UploadDocumentsStateLambda implements Function2 {
    public final UploadDocumentViewModel fragment;
    public final int flags;

    public UploadDocumentsStateLambda(UploadDocumentViewModel fragment, int flags) {
        this.fragment = fragment;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg a non-null Integer, or the casts throw.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The captured flags with bit 0 set drive the call. For example, flags 0 gives 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The field named fragment holds the view-model, which is what UploadDocumentsScreen
        // receives.
        UploadDocumentsScreenKt.UploadDocumentsScreen(this.fragment, composer, changed);
        return Unit.INSTANCE;
    }
}
