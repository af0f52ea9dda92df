package app.search.sheet;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Sends CancelButtonClicked, then hides the keyboard if there is one.
public final class DismissSheetAction implements Function0<Unit> {
    public final Function1 onConfirm;
    public final SoftwareKeyboardController sheet;

    /**
     * sheet may be null; onConfirm may not, since it is invoked on every call.
     */
    public DismissSheetAction(SoftwareKeyboardController sheet, Function1 onConfirm) {
        this.onConfirm = onConfirm;
        this.sheet = sheet;
    }

    @Override
    public final Unit invoke() {
        // 1. Send the cancel intent
        com.pelvevan.casino.ui.screens.dashboard.home.search.SearchIntent.CancelButtonClicked cancelButtonClicked = com.pelvevan.casino.ui.screens.dashboard.home.search.SearchIntent.CancelButtonClicked.INSTANCE;
        onConfirm.invoke(cancelButtonClicked);

        // 2. Then close the sheet itself if it exists
        if (sheet != null) {
            // Hiding runs only after onConfirm returns; if onConfirm throws, the sheet stays open.
            sheet.hide();
        }

        return Unit.INSTANCE;
    }
}
