/*
 * Defers one of two calls behind Runnable.run, chosen by kind. Kind 0 calls apply on an
 * InfoDismissAction with a GameOverlayToolbar and its ToolbarState. Any other kind passes the
 * receiver, a Context and an Intent to the static AFb1rSDK.e.
 */
package app.casino.ui;

import android.content.Context;
import android.content.Intent;

import com.appsflyer.internal.AFb1rSDK;
import com.pelvevan.casino.ui.screens.game.GameOverlayToolbar;

public final class GameIntentRunnable implements Runnable {

    public final int kind;
    /**
     * Typed Object so one class serves both kinds; the casts in run throw ClassCastException if
     * kind and argument types do not match.
     */
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    public GameIntentRunnable(Object receiver, int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((InfoDismissAction) this.receiver).apply((GameOverlayToolbar) this.firstArg, (InfoDismissAction.ToolbarState) this.secondArg);
                break;
            default:
                AFb1rSDK.e((AFb1rSDK) this.receiver, (Context) this.firstArg, (Intent) this.secondArg);
                break;
        }
    }
}
