/*
 * Replays a SetNewPasswordContent call with eleven captured arguments, plus the composer given to
 * invoke. The arguments are the callback, two ints, three strings, two validation results, the
 * confirmation type and two booleans. Two changed-flag words travel with them: the first gets bit
 * 0 set before updateChangedFlags, and the second goes through as stored. SetNewPasswordContent
 * receives both words last, after the composer.
 */
package passwordreset;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordArgs;
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.validation.ValidationResult;
public final class SetNewPasswordFormLambda implements Function2 {
    public final Function1 onAction;
    public final int firstNumber;
    public final int secondNumber;
    public final boolean firstFlag;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final ValidationResult firstResult;
    public final ValidationResult secondResult;
    public final SetNewPasswordArgs.ConfirmationType params;
    public final boolean secondFlag;
    public final int changedFlags;
    public final int extraChangedFlags;

    /**
     * Each argument is stored as received and later passed in the same position. Swapping two
     * values of the same type, such as two of the strings or the two validation results, still
     * compiles but feeds them to the wrong parameters.
     */
    public SetNewPasswordFormLambda(Function1 onAction, int firstNumber, int secondNumber,
            boolean firstFlag, String firstText, String secondText, String thirdText, ValidationResult firstResult, ValidationResult secondResult,
            SetNewPasswordArgs.ConfirmationType params, boolean secondFlag, int changedFlags, int extraChangedFlags) {
        this.onAction = onAction;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.firstFlag = firstFlag;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstResult = firstResult;
        this.secondResult = secondResult;
        this.params = params;
        this.secondFlag = secondFlag;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Number) arg1).intValue();
        // Example: a stored first word of 6 becomes 7 here because bit 0 is set, while the next
        // line leaves its word without the OR.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0b1);
        // The second flag word is passed through updateChangedFlags unchanged, without the OR, so 6 stays 6
        // going in.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.extraChangedFlags);

        // changed1 and changed2 follow the composer, matching the two flag words
        // SetNewPasswordContent takes after its eleven values.
        SetNewPasswordScreenKt2.SetNewPasswordContent(
                this.onAction,
                this.firstNumber,
                this.secondNumber,
                this.firstFlag,
                this.firstText,
                this.secondText,
                this.thirdText,
                this.firstResult,
                this.secondResult,
                this.params,
                this.secondFlag,
                composer,
                changed1,
                changed2
        );

        return Unit.INSTANCE;
    }
}
