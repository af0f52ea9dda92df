package passwordreset;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordViewModel;

import kotlin.jvm.functions.Function0;

public final class GetPasswordStringAction implements Function0 {
    public final SetNewPasswordViewModel viewModel;

    public GetPasswordStringAction(SetNewPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // The value from getValue() is cast to String. A non-String value throws ClassCastException,
        // while null passes the cast.
        return this.viewModel.getPassword().getValue();
    }
}
