/*
 * Picks one of three callbacks by kind, casting f$0 to the type that kind needs. Kind 0 runs a
 * Function0, kind 1 posts the PersonalDetailsInfo destination to an AccountSettingsViewModel's
 * navigationEvent, and any other kind continues a ForgotPasswordFragment flow.
 */
package app.registration5;

import app.betting.Brand;

import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordFragment;
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordViewModel;
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class KindedTargetCallback implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ KindedTargetCallback(Object obj, int i) {
        this.kind = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.f$0).invoke();
                return Unit.INSTANCE;
            case 1:
                ((AccountSettingsViewModel) this.f$0).navigationEvent.k(AccountSettingsViewModel.Destination.PersonalDetailsInfo.instance);
                return Unit.INSTANCE;
            default:
                // The brand is looked up on every invoke, and its ordinal indexes the fragment's
                // brand switch map. The value found at that index, not the ordinal itself, decides
                // the branch.
                Brand brand = Brand.Companion.getCurrent();
                int i = ForgotPasswordFragment.WhenMappings.$SwitchMap$app$betting$Brand[brand.ordinal()];
                ForgotPasswordFragment fragment = (ForgotPasswordFragment) this.f$0;
                // Only the brand mapped to 3 goes straight to the set-new-password step.
                switch (i) {
                    case 3:
                        fragment.getViewModel().events.j(ForgotPasswordViewModel.ForgotPasswordEvent.SetNewPasswordEvent.INSTANCE);
                        break;
                    default:
                        // Any other mapped value runs the view model's submit instead of posting
                        // an event.
                        fragment.getViewModel().submit();
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
