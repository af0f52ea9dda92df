package app.withdrawal.compose;

import V.v0_2;

import androidx.fragment.app.FragmentActivity;

import app.di3.ActivityHook;

import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.ScoooreWithdrawalFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowDialogAndResetAction implements Function0 {
    public final ScoooreWithdrawalFragment fragment;
    public final v0_2 loading;

    public ShowDialogAndResetAction(ScoooreWithdrawalFragment scoooreWithdrawalFragment, v0_2 mutableState) {
        this.fragment = scoooreWithdrawalFragment;
        this.loading = mutableState;
    }

    @Override
    public final Object invoke() {
        ScoooreWithdrawalFragment scoooreWithdrawalFragment = this.fragment;
        FragmentActivity activity = scoooreWithdrawalFragment.getActivity();
        // getActivity is null when detached; the hook is then skipped, but loading is still
        // cleared.
        if (activity != null) {
            ((ActivityHook) ((Lazy) scoooreWithdrawalFragment.appSettings).getValue()).onActivityReady(activity);
        }
        // Cleared on every call, whether or not the hook ran.
        this.loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
