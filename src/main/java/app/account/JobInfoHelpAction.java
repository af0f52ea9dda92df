/*
 * Chooses one of three actions by kind. Kind 0 shows a short message built from a string resource
 * on the BaseLobbyActivity. Kind 1 tracks the JobInfoFragment's "STRATEGY" argument and returns
 * the tracker's result. Any other kind dismisses or pops back the CydeNiaFragment through its nav
 * controller.
 */
package app.account;

import analytics.AnalyticsTracker;

import app.nav.args.NavControllerProvider;
import app.navigation3.NavControllerExtKt;
import app.ui.infobar.InfoBarTimeout;
import app.ui.infobar.InfoBarType;

import com.pelvevan.app.screens.auth.register.job.JobInfoFragment;
import com.pelvevan.app.screens.mainmenu.main.help.upload.CydeNiaFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class JobInfoHelpAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public JobInfoHelpAction(Object ref, int kind) {
        this.kind = kind;
        this.target = ref;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (kind) {
            case 0: {
                int defaultValue = BaseLobbyActivity.DEFAULT_VALUE;
                InfoBarType type = InfoBarType.INFO;
                // The resource takes no format arguments, so an empty array is passed.
                Object[] args = new Object[0];
                BaseLobbyActivity activity = (BaseLobbyActivity) target;
                BaseLobbyActivity.showInfoBar(activity, activity.getFormattedString(2132018927, args), false, InfoBarTimeout.SHORT, 20);
                return Unit.INSTANCE;
            }
            case 1: {
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments. A missing "STRATEGY" key makes getString return null, and that null
                // is passed to the tracker.
                return AnalyticsTracker.track(((JobInfoFragment) target).requireArguments().getString("STRATEGY"));
            }
            default: {
                CydeNiaFragment fragment = (CydeNiaFragment) target;
                NavControllerExtKt.dismissOrPopBack(NavControllerProvider.get(fragment), fragment);
                return Unit.INSTANCE;
            }
        }
    }
}
