/*
 * Updates one password rule's look when invoked. For a failed rule it changes only the icon slot
 * of the rule's config; otherwise it hands the rule to the neutral style helper. The flag and rule
 * are fixed at construction, so every invoke makes the same choice.
 */
package passwordreset;

import com.pelvevan.app.common.views.PasswordRule;
import com.pelvevan.app.common.views.PasswordRuleKt;
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordDeeplinkFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ApplyPasswordRuleIconAction implements Function0<Unit> {

    public final boolean failed;
    public final SetNewPasswordDeeplinkFragment fragment;
    public final PasswordRule rule;

    public ApplyPasswordRuleIconAction(boolean failed, SetNewPasswordDeeplinkFragment fragment, PasswordRule rule) {
        this.failed = failed;
        this.fragment = fragment;
        this.rule = rule;
    }

    @Override
    public Unit invoke() {
        PasswordRule rule = this.rule;
        // Only the constructor's flag picks the branch, so the rule's current config never changes
        // which path runs.
        if (this.failed) {
            // 2131231196 is a drawable resource id; every other config value is kept
            PasswordRule.Config c = rule.getConfig();
            rule.setConfig(c.copy(c.getText(), c.getTextColor(), c.getIconColor(), 2131231196, c.getTextValue()));
        } else {
            PasswordRuleKt.applyNeutralStyle(rule);
        }

        return Unit.INSTANCE;
    }
}
