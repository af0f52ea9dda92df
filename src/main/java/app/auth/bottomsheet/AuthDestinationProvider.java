/*
 * Wraps the bottom sheet's "auth_destination" argument in Koin parameters when invoked, reading it
 * through the class-typed lookup on API 33 and later and the untyped getParcelable before that.
 */
package app.auth.bottomsheet;

import android.os.Build;

import auth.AuthDestination;

import org.koin.core.parameter.ParametersHolderKt;

import kotlin.jvm.functions.Function0;

public final class AuthDestinationProvider implements Function0 {
    public final AuthBottomSheetFragment fragment;

    public AuthDestinationProvider(AuthBottomSheetFragment authBottomSheet) {
        this.fragment = authBottomSheet;
    }

    public final Object invoke() {
        AuthDestination authDestination;
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        if (Build.VERSION.SDK_INT >= 33) {
            authDestination = (AuthDestination) AuthDestinationArgReader.getAuthDestination(this.fragment.requireArguments());
        } else {
            authDestination = (AuthDestination) this.fragment.requireArguments().getParcelable("auth_destination");
        }
        return ParametersHolderKt.parametersOf(authDestination);
    }
}
