package passwordreset;

import analytics.AnalyticsTracker;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordFragment;

import kotlin.jvm.functions.Function0;

public final class GetPasswordFromStateAction implements Function0 {
    public final SetNewPasswordFragment fragment;

    public GetPasswordFromStateAction(SetNewPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Returns AnalyticsTracker.from applied to the args read from the fragment's args state at
        // call time.
        return AnalyticsTracker.from(((SetNewPasswordFragmentArgs) this.fragment.args.getValue()).args);
    }
}
