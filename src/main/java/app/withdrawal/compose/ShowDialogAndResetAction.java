/*
 * If the fragment still has an activity, hands that activity to the app settings' onActivityReady.
 * Either way, the loading state then becomes false, the same effect as
 * DismissDialogAndResetAction.
 */
package app.withdrawal.compose;

import androidx.compose.runtime.MutableState;

import androidx.fragment.app.FragmentActivity;

import app.di3.ActivityHook;

import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.ScoooreWithdrawalFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowDialogAndResetAction implements Function0 {
    public final ScoooreWithdrawalFragment fragment;
    public final MutableState loading;

    public ShowDialogAndResetAction(ScoooreWithdrawalFragment scoooreWithdrawalFragment, MutableState mutableState) {
        this.fragment = scoooreWithdrawalFragment;
        this.loading = mutableState;
    }

    @Override
    public final Object invoke() {
        ScoooreWithdrawalFragment scoooreWithdrawalFragment = this.fragment;
        FragmentActivity activity = scoooreWithdrawalFragment.getActivity();
        if (activity != null) {
            scoooreWithdrawalFragment.getAppSettings().onActivityReady(activity);
        }
        // This runs even when the fragment is detached, so invoke leaves loading false whether or
        // not an activity was found.
        this.loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
