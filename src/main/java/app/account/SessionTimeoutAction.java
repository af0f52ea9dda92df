/*
 * Handles a session timeout by kind. Kind 0 makes the BaseLobbyActivity's view model check pending
 * actions, then shows the unauthenticated info bar with SessionEvent.LOGOUT. Any other kind
 * throttles retries on a KickertechFragment's home view model using its lastCheckedMillis
 * timestamp, which this code both reads and writes.
 */
package app.account;

import session.SessionEvent;

import app.home3.KickertechFragment;

import timber.log.Timber;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SessionTimeoutAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public SessionTimeoutAction(Object ref, int kind) {
        this.kind = kind;
        this.target = ref;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (kind) {
            case 0: {
                int defaultValue = BaseLobbyActivity.DEFAULT_VALUE;
                BaseLobbyActivity activity = (BaseLobbyActivity) target;
                activity.getViewModel().checkPendingActions();
                activity.showUnauthInfoBar(SessionEvent.LOGOUT);
                return Unit.INSTANCE;
            }
            default: {
                app.home3.MainViewModel homeViewModel = ((KickertechFragment) target).getViewModel();
                // A second timeout within the interval logs out instead of retrying
                if (homeViewModel.lastCheckedMillis + app.home3.MainViewModel.SESSION_TIMEOUT_INTERVAL > System.currentTimeMillis()) {
                    Timber.d("LobbyMainViewModel onKickertechSessionTimedOut, too often session timed out, logged out");
                    homeViewModel.logoutIfExternalScript();
                } else {
                    // Only the retry path moves the timestamp forward, so repeated timeouts within
                    // the interval keep logging out until one falls outside it. For example, with
                    // an interval of 60000 ms and a last check at 1000, a timeout at 30000 logs
                    // out, while one at 70000 retries and stores 70000.
                    homeViewModel.lastCheckedMillis = System.currentTimeMillis();
                    homeViewModel.observeUserStatus();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
