/*
 * Replays OneTimeCodeField with the stored text, text-change callback and modifier, and the m_2
 * composer passed to invoke. The changed word comes from V0_2.a on the stored flags with bit 0
 * set.
 */
package passwordreset;

import V.V0_2;
import V.m_2;

import androidx.compose.ui.d_2;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SetNewPasswordPartLambdaU implements Function2 {
    public final String text;
    public final Function1 onTextChange;
    public final d_2 modifier;
    public final int changedFlags;

    /**
     * The constructor takes flags, modifier, text and callback in that order, which is
     * OneTimeCodeField's order without its composer.
     */
    public SetNewPasswordPartLambdaU(int changedFlags, d_2 modifier, String text, Function1 onTextChange) {
        this.text = text;
        this.onTextChange = onTextChange;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object arg0, Object arg1) {
        m_2 composer = (m_2) arg0;
        ((Number) arg1).intValue();
        int changed = V0_2.a(changedFlags | 1);
        String text = this.text;
        Function1 onTextChange = this.onTextChange;
        SetNewPasswordScreenKt2.OneTimeCodeField(changed, composer, modifier, text, onTextChange);
        return Unit.INSTANCE;
    }
}
