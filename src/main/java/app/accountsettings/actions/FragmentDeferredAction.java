/*
 * A three-way Function0 keyed by kind. Kind 0 posts ChangeAddress to the account settings view
 * model's navigationEvent. Kind 1 posts OpenBonusCode to the bonus menu view model's navigation.
 * Any other kind returns Koin parameters holding the OTP data from the fragment's arguments.
 */
package app.accountsettings.actions;

import androidx.fragment.app.Fragment;

import org.koin.core.parameter.ParametersHolderKt;
import app.otp.OtpFragmentArgs;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment;
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel;
import com.pelvevan.app.screens.mainmenu.main.bonus.MyBonusMenuFragment;
import com.pelvevan.app.screens.mainmenu.main.bonus.MyBonusMenuViewModel;
import com.pelvevan.app.screens.otp.OTPFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentDeferredAction implements Function0 {

    /**
     * Any value other than 0 or 1 reaches the default branch. For example, kind 2 expects the
     * fragment to be an OTPFragment.
     */
    public final int kind;

    /**
     * Stored as a plain Fragment. Each branch casts it to AccountSettingsFragment,
     * MyBonusMenuFragment or OTPFragment according to kind.
     */
    public final Fragment fragment;

    public FragmentDeferredAction(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((AccountSettingsFragment) this.fragment).getViewModel().navigationEvent.postValue(AccountSettingsViewModel.Destination.ChangeAddress.INSTANCE);
                return Unit.INSTANCE;
            // Calls post on getNavigation(), not postValue on a navigationEvent field as the kind
            // 0 branch does.
            case 1:
                ((MyBonusMenuFragment) this.fragment).getViewModel().getNavigation().post(MyBonusMenuViewModel.Navigation.OpenBonusCode.INSTANCE);
                return Unit.INSTANCE;
            // Unlike kinds 0 and 1, this returns the Koin parameters built from the OTP args
            // instead of Unit.
            default:
                // requireArguments throws IllegalStateException when the fragment has no arguments
                // bundle. Otherwise fromBundle reads the OTP data from that bundle.
                return ParametersHolderKt.parametersOf(OtpFragmentArgs.fromBundle(((OTPFragment) this.fragment).requireArguments()).getOtpData());
        }
    }
}
