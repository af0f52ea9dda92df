/*
 * Defers one of two no-argument calls until invoke. Kind 0 passes a TransactionHistoryFragment to
 * useActivity, and any other kind applies the neutral style to a PasswordRule.
 */
package app.transactionhistory.ui;

import app.ui2.FragmentUtilsKt;

import com.pelvevan.app.common.views.PasswordRule;
import com.pelvevan.app.common.views.PasswordRuleKt;
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs an action on {@code target}, selected by {@code kind}. */
public final class DeferredActionRunner implements Function0<Unit> {
    public final Object target;
    /**
     * Must match the type of target: a mismatch makes the cast in invoke throw ClassCastException,
     * and any value except 0 expects a PasswordRule.
     */
    public final int kind;

    public DeferredActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                FragmentUtilsKt.useActivity((TransactionHistoryFragment) target);
                return Unit.INSTANCE;
            default:
                PasswordRuleKt.applyNeutralStyle((PasswordRule) target);
                return Unit.INSTANCE;
        }
    }
}
