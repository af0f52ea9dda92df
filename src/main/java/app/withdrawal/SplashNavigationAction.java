package app.withdrawal;

import androidx.compose.runtime.MutableLongState;
import com.pelvevan.app.screens.splash.main.SplashMainEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Kind 0 resets the stored id to Long.MIN_VALUE; otherwise sends OnCloseButtonClick to the callback.
public final class SplashNavigationAction implements Function0<Unit> {
    /**
     * kind decides what target must be. 0 needs a MutableLongState and any other value a
     * Function1. The wrong type throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public SplashNavigationAction(Object target, int kind) { this.target = target; this.kind = kind; }
    @Override
    public Unit invoke() {
        switch (kind) {
            case 0: {
                ((MutableLongState) target).setLongValue(Long.MIN_VALUE);
                return Unit.INSTANCE;
            }
            default: {
                // The same OnCloseButtonClick singleton is sent on every call.
                SplashMainEvent.OnCloseButtonClick event = SplashMainEvent.OnCloseButtonClick.INSTANCE;
                ((Function1) target).invoke(event);
                return Unit.INSTANCE;
            }
        }
    }
}
