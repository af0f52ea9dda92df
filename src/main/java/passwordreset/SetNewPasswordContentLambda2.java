/*
 * Stores every argument of a SetNewPasswordForm call in final fields so the form can be composed
 * again through a Kotlin two-argument function given a Composer and a boxed Integer. invoke
 * discards that Integer and rebuilds the two flag words from the stored changed and changed1, both
 * passed through RecomposeScopeImplKt.updateChangedFlags. All twelve form arguments are forwarded
 * in their stored order, followed by the composer and the two flag words.
 */
package passwordreset;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordArgs;
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.validation.ValidationResult;
public final class SetNewPasswordContentLambda2 implements Function2 {
    public final Function1 onEvent;
    public final int titleRes;
    public final int messageRes;
    public final boolean isLoading;
    public final String password;
    public final String confirmPassword;
    public final String errorText;
    public final ValidationResult passwordValidation;
    public final ValidationResult confirmValidation;
    /**
     * Despite its name, this holds a ConfirmationType, forwarded as the tenth form argument.
     */
    public final SetNewPasswordArgs.ConfirmationType params;
    public final boolean isSubmitEnabled;
    public final boolean isCancelVisible;
    public final int changed;
    public final int changed1;

    /**
     * Parameters arrive in exactly the order SetNewPasswordForm takes them, with the two flag
     * words last, so adding a form parameter means changing the constructor, the fields and the
     * call together.
     */
    public SetNewPasswordContentLambda2(Function1 onEvent, int titleRes, int messageRes, boolean isLoading, String password, String confirmPassword, String errorText, ValidationResult passwordValidation, ValidationResult confirmValidation, SetNewPasswordArgs.ConfirmationType params, boolean isSubmitEnabled, boolean isCancelVisible, int changed, int changed1) {
        this.onEvent = onEvent;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.isLoading = isLoading;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.errorText = errorText;
        this.passwordValidation = passwordValidation;
        this.confirmValidation = confirmValidation;
        this.params = params;
        this.isSubmitEnabled = isSubmitEnabled;
        this.isCancelVisible = isCancelVisible;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer $composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Only the first flag word gets its lowest bit set; changed1 goes through
        // updateChangedFlags as stored.
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int i3 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        SetNewPasswordScreenKt.SetNewPasswordForm(this.onEvent, this.titleRes, this.messageRes, this.isLoading, this.password, this.confirmPassword, this.errorText, this.passwordValidation, this.confirmValidation, this.params, this.isSubmitEnabled, this.isCancelVisible, $composer, i2, i3);
        return Unit.INSTANCE;
    }
}
