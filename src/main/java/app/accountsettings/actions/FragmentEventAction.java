/*
 * A three-way Function0 keyed by kind. Kind 0 posts ChangePhone to the account settings view
 * model's navigationEvent. Kind 1 posts Back to the bonus menu view model's navigation. Any other
 * kind calls submitOtp on an OtpViewModel. Every branch returns Unit.
 */
package app.accountsettings.actions;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment;
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel;
import com.pelvevan.app.screens.mainmenu.main.bonus.MyBonusMenuFragment;
import com.pelvevan.app.screens.mainmenu.main.bonus.MyBonusMenuViewModel;
import com.pelvevan.app.screens.otp.OtpViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentEventAction implements Function0 {

    public final int kind;

    /**
     * Untyped because the branches cast to different classes: AccountSettingsFragment for kind 0,
     * MyBonusMenuFragment for kind 1, and OtpViewModel otherwise.
     */
    public final Object target;

    public FragmentEventAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((AccountSettingsFragment) this.target).getViewModel().navigationEvent.postValue(AccountSettingsViewModel.Destination.ChangePhone.INSTANCE);
                return Unit.INSTANCE;
            // The bonus menu branch calls post on getNavigation() rather than postValue on a
            // navigationEvent field.
            case 1:
                ((MyBonusMenuFragment) this.target).getViewModel().getNavigation().post(MyBonusMenuViewModel.Navigation.Back.INSTANCE);
                return Unit.INSTANCE;
            // Here the target is the view model itself, not a fragment, so no getViewModel lookup
            // takes place.
            default:
                ((OtpViewModel) this.target).submitOtp();
                return Unit.INSTANCE;
        }
    }
}
