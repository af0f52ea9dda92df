/*
 * Shares one Function0 type between two actions selected by caseIndex. Case 0 treats the receiver
 * as a SyriNoSectionView and calls its listener's onAction, and any other value treats it as a
 * DepositWebViewFragment and pops its nav controller's back stack. The receiver's type must match
 * the index, or the cast throws ClassCastException.
 */
package app.garnerex;

import app.nav.args.NavControllerProvider;

import com.pelvevan.app.screens.mainmenu.main.deposit.depositwebview.DepositWebViewFragment;
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SyriNoActionLambda implements Function0 {
    public final int caseIndex;
    public final Object receiver;

    public SyriNoActionLambda(Object receiver, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        switch (this.caseIndex) {
            case 0:
                SyriNoSectionView view = (SyriNoSectionView) this.receiver;
                SyriNoSectionView.SyriNoListener listener = view.listener;
                // With no listener attached, the action is dropped without effect.
                if (listener != null) {
                    listener.onAction();
                }
                return Unit.INSTANCE;
            default:
                DepositWebViewFragment fragment = (DepositWebViewFragment) this.receiver;
                NavControllerProvider.getNavController(fragment).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
