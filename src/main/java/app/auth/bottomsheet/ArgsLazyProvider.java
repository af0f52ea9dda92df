/*
 * Builds Koin parameters from a fragment's navigation arguments each time it is invoked, picking
 * the source by the kind passed to the constructor.
 */
package app.auth.bottomsheet;

import android.os.Build;

import androidx.fragment.app.Fragment;

import auth.AuthDestination;

import com.pelvevan.app.screens.auth.multiselect.login.CodeFragment;

import org.koin.core.parameter.ParametersHolderKt;

import kotlin.jvm.functions.Function0;

public final class ArgsLazyProvider implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public ArgsLazyProvider(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final Object invoke() {
        AuthDestination authDestination;
        int i = this.kind;
        Fragment fragment = this.fragment;
        // Kind 0 reads the parcelable under "auth_destination", using the class-typed lookup from
        // API 33 on; requireArguments throws if the fragment has no arguments.
        switch (i) {
            case 0:
                if (Build.VERSION.SDK_INT >= 33) {
                    authDestination = (AuthDestination) AuthDestinationArgReader.getAuthDestination(fragment.requireArguments());
                } else {
                    authDestination = (AuthDestination) fragment.requireArguments().getParcelable("auth_destination");
                }
                return ParametersHolderKt.parametersOf(authDestination);
            default:
                // Any other kind assumes a CodeFragment and throws ClassCastException otherwise;
                // the five values sit in the holder in the order mode, code, flow, token, data.
                CodeFragment codeFragment = (CodeFragment) fragment;
                Object[] objArr = new Object[5];
                objArr[0] = codeFragment.getNavArgs().getMode();
                objArr[1] = codeFragment.getNavArgs().getCode();
                objArr[2] = codeFragment.getNavArgs().getFlow();
                objArr[3] = codeFragment.getNavArgs().getToken();
                objArr[4] = codeFragment.getNavArgs().getData();
                return ParametersHolderKt.parametersOf(objArr);
        }
    }
}
