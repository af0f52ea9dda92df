/*
 * Wraps the active limits from the dialog's navigation arguments in a one-element array and
 * returns what AnalyticsTracker.parametersOf builds from it.
 */
package app.valdelor.ui;

import app.analytics.AnalyticsTracker;

import com.pelvevan.app.screens.lobby.valdelor.ValdeLorDialog;

import kotlin.jvm.functions.Function0;

public final class ValdeLorInvoker implements Function0 {
    public final ValdeLorDialog dialog;

    public ValdeLorInvoker(ValdeLorDialog valdeLorDialog) {
        this.dialog = valdeLorDialog;
    }

    @Override
    public final Object invoke() {
        return AnalyticsTracker.parametersOf(new Object[]{((ValdeLorDialogArgs) this.dialog.navArgs.getValue()).activeLimits});
    }
}
