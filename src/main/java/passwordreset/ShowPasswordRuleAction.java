package passwordreset;

import com.pelvevan.app.common.views.PasswordRule;
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordDeeplinkFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Passes the captured fragment and rule to the static showPasswordRule each time it is invoked.
 */
public final class ShowPasswordRuleAction implements Function0 {

    public final SetNewPasswordDeeplinkFragment fragment;
    public final PasswordRule rule;

    public ShowPasswordRuleAction(SetNewPasswordDeeplinkFragment fragment, PasswordRule rule) {
        this.fragment = fragment;
        this.rule = rule;
    }

    @Override
    public Object invoke() {
        PasswordRule rule = this.rule;
        SetNewPasswordDeeplinkFragment.showPasswordRule(this.fragment, rule);
        return Unit.INSTANCE;
    }
}
