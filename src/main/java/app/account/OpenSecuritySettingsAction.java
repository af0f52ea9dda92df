/*
 * Holds two actions chosen by kind. Kind 0 launches emitStateCoroutine on the BaseLobbyActivity's
 * view model. Any other kind starts the Android security settings screen through the PinFragment's
 * startActivity. The target's runtime type must match the kind.
 */
package app.account;

import android.content.Intent;

import app.base.FlowExtensionsKt;

import com.pelvevan.app.screens.pin.PinFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Kind 0 asks for a PIN to be created (the security settings banner's action). Other kinds open the system security settings from a
 * PinFragment.
 */
public final class OpenSecuritySettingsAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public OpenSecuritySettingsAction(Object ref, int kind) {
        this.kind = kind;
        this.target = ref;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (kind) {
            case 0: {
                int defaultValue = BaseLobbyActivity.DEFAULT_VALUE;
                MainViewModel viewModel = ((BaseLobbyActivity) target).getViewModel();
                // A null view model throws NullPointerException here, before launch.
                viewModel.getClass();
                FlowExtensionsKt.launchWithCallbacks(viewModel, null, null, null, (scope, continuation) -> EmitStateCoroutineKt.emitStateCoroutine(viewModel, continuation), 15);
                return Unit.INSTANCE;
            }
            default: {
                // This is an implicit intent on the platform's security settings action.
                // startActivity throws ActivityNotFoundException if no activity on the device
                // handles it.
                Intent intent = new Intent("android.settings.SECURITY_SETTINGS");
                ((PinFragment) target).startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
