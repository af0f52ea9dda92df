/*
 * One click callback class serving two actions chosen by kind. Kind 0 passes value, as a Banner,
 * to the Function1 in target. Any other kind sets the MutableState in value to false, then calls
 * navigateBack on the OtpViewModel in target.
 */
package app.gamedetails.items;

import app.casino.games.Banner;
import androidx.compose.runtime.MutableState;

import com.pelvevan.app.screens.otp.OtpViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickHandler implements Function0 {
    public final int kind;
    public final Object target;
    public final Object value;

    public ClickHandler(Object target, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Because target and value are plain Objects, a kind that does not match what they hold
        // fails with ClassCastException.
        switch (this.kind) {
            case 0:
                Function1 callback = (Function1) this.target;
                Object banner = this.value;
                callback.invoke((Banner) banner);
                return Unit.INSTANCE;
            default:
                // The state is set to false before navigateBack is called.
                Object viewModel = this.target;
                ((MutableState) this.value).setValue(Boolean.FALSE);
                ((OtpViewModel) viewModel).navigateBack();
                return Unit.INSTANCE;
        }
    }
}
