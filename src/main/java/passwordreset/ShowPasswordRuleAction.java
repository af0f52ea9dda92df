/*
 * Works through the companion object, so the rule captured at construction is the only input to
 * resetRuleConfig. Invoking twice applies the same reset twice and returns Unit each time.
 */
package passwordreset;

import com.pelvevan.app.common.views.PasswordRule;
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordDeeplinkFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Restores the captured rule's Valid look (the fragment's resetRuleConfig) each time it is invoked.
 */
public final class ShowPasswordRuleAction implements Function0<Unit> {

    public final SetNewPasswordDeeplinkFragment fragment;
    public final PasswordRule rule;

    public ShowPasswordRuleAction(SetNewPasswordDeeplinkFragment fragment, PasswordRule rule) {
        this.fragment = fragment;
        this.rule = rule;
    }

    @Override
    public Unit invoke() {
        PasswordRule rule = this.rule;
        // The rule is passed on exactly as stored.
        SetNewPasswordDeeplinkFragment.Companion.resetRuleConfig(rule);
        return Unit.INSTANCE;
    }
}
