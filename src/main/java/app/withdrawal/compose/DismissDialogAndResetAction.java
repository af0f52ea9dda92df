package app.withdrawal.compose;

import V.v0_2;

import androidx.fragment.app.FragmentActivity;

import app.di3.ActivityHook;

import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.ScoooreWithdrawalFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAndResetAction implements Function0 {
    public final ScoooreWithdrawalFragment fragment;
    public final v0_2 loading;

    public DismissDialogAndResetAction(ScoooreWithdrawalFragment scoooreWithdrawalFragment, v0_2 mutableState) {
        this.fragment = scoooreWithdrawalFragment;
        this.loading = mutableState;
    }

    @Override
    public final Object invoke() {
        ScoooreWithdrawalFragment scoooreWithdrawalFragment = this.fragment;
        FragmentActivity activity = scoooreWithdrawalFragment.getActivity();
        // With no activity attached the hook call is skipped; the loading flag below is reset
        // either way.
        if (activity != null) {
            ((ActivityHook) ((Lazy) scoooreWithdrawalFragment.appSettings).getValue()).onActivityReady(activity);
        }
        // Always runs, so loading cannot stay true after this action.
        this.loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
