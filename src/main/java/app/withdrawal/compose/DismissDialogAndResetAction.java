/*
 * When invoked, passes the fragment's activity to the app settings' onActivityReady if the
 * fragment is still attached. It then sets the loading state to false.
 */
package app.withdrawal.compose;

import androidx.compose.runtime.MutableState;

import androidx.fragment.app.FragmentActivity;

import app.di3.ActivityHook;

import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.ScoooreWithdrawalFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAndResetAction implements Function0 {
    public final ScoooreWithdrawalFragment fragment;
    public final MutableState loading;

    public DismissDialogAndResetAction(ScoooreWithdrawalFragment scoooreWithdrawalFragment, MutableState mutableState) {
        this.fragment = scoooreWithdrawalFragment;
        this.loading = mutableState;
    }

    @Override
    public final Object invoke() {
        ScoooreWithdrawalFragment scoooreWithdrawalFragment = this.fragment;
        // getActivity returns null once the fragment is detached. In that case onActivityReady is
        // skipped, but the loading flag is still cleared.
        FragmentActivity activity = scoooreWithdrawalFragment.getActivity();
        if (activity != null) {
            scoooreWithdrawalFragment.getAppSettings().onActivityReady(activity);
        }
        this.loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
