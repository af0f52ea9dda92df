/*
 * Builds Koin parameters from a fragment. Each invoke reads the fragment's args again and wraps
 * their args field with parametersOf, so a later call sees whatever args the fragment holds at
 * that moment.
 */
package passwordreset;

import org.koin.core.parameter.ParametersHolderKt;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordFragment;

import kotlin.jvm.functions.Function0;

public final class GetPasswordFromStateAction implements Function0 {
    public final SetNewPasswordFragment fragment;

    public GetPasswordFromStateAction(SetNewPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return ParametersHolderKt.parametersOf(this.fragment.getArgs().args);
    }
}
