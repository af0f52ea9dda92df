/*
 * Mutable holder that bundles five public callback and state references. It has no behaviour, and
 * each field stays null until a caller assigns it.
 */
package app.callbacks2;

import app.pdf.PdfViewHolder;
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel;

public final class LoadCallbacks {
    public ErrorListener errorListener;
    public AccountSettingsViewModel successListener;
    public ProgressListener progressListener;
    public ErrorCodeListener errorCodeListener;
    public PdfViewHolder progressState;
}
