/*
 * Kind 0 posts UploadDocuments to the account settings view model's navigationEvent. Any other
 * kind treats the target as a Function0 and invokes it, discarding its result and returning Unit.
 */
package app.accountsettings.actions;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment;
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentEmitAction implements Function0 {

    public final int kind;

    /**
     * Either an AccountSettingsFragment or a Function0, depending on kind. A mismatch throws
     * ClassCastException in the chosen branch.
     */
    public final Object target;

    public FragmentEmitAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((AccountSettingsFragment) this.target).getViewModel().navigationEvent.postValue(AccountSettingsViewModel.Destination.UploadDocuments.INSTANCE);
                return Unit.INSTANCE;
            // Delegates to the wrapped function, so its side effects happen here but its return
            // value is dropped.
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
