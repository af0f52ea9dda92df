/*
 * Works as one of two callbacks, chosen by kind. Kind 0 clears a boolean MutableState. Any other
 * kind launches TermsModeStateLambda on a TermsMainViewModel through
 * FlowExtensionsKt.launchWithCallbacks, passing success and error callback objects built for that
 * same view model.
 */
package app.withdrawal;

import app.base.FlowExtensionsKt;
import app.navigation5.TermsBooleanCallbackRef;
import app.navigation5.TermsErrorCallbackRef;

import com.pelvevan.app.screens.terms.main.TermsMainViewModel;
import com.pelvevan.app.screens.terms.main.TermsModeStateLambdaKt;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TermsProgressAction implements Function0 {
    public final int kind;
    public final Object target;

    public TermsProgressAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 sets a MutableState target to false. Any other kind needs a TermsMainViewModel target,
        // or the cast throws.
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                TermsMainViewModel termsMainViewModel = (TermsMainViewModel) this.target;
                // The launched block ignores its scope and passes only the view model and
                // continuation to TermsModeStateLambda. The fourth callback slot is left null.
                FlowExtensionsKt.launchWithCallbacks(termsMainViewModel, new TermsBooleanCallbackRef(termsMainViewModel), new TermsErrorCallbackRef(termsMainViewModel), null, (scope, continuation) -> TermsModeStateLambdaKt.TermsModeStateLambda(termsMainViewModel, continuation), 12);
                return Unit.INSTANCE;
        }
    }
}
