/*
 * Shows a message built from a fixed string resource with no format arguments on the owner
 * activity, using the short timeout, and returns Unit.INSTANCE.
 */
package app.account;

import app.ui.infobar.InfoBarTimeout;
import app.ui.infobar.InfoBarType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowDefaultToastAction implements kotlin.jvm.functions.Function0 {
    public final BaseLobbyActivity owner;

    public ShowDefaultToastAction(BaseLobbyActivity owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int defaultValue = BaseLobbyActivity.DEFAULT_VALUE;
        InfoBarType type = InfoBarType.INFO;
        Object[] args = new Object[0];
        BaseLobbyActivity activity = owner;
        // Calls the instance form of showInfoBar, with false as its second argument and
        // InfoBarTimeout.SHORT as its third.
        activity.showInfoBar(activity.getFormattedString(2132018927, args), false, InfoBarTimeout.SHORT);
        return Unit.INSTANCE;
    }
}
