/*
 * Serves two unrelated callers through kind. Kind 0 sends the Close toolbar event to the Function1
 * held in target and returns Unit. Any other kind reads the AuthDestination argument of an
 * AuthBottomSheetFragment and returns fe.b_2.a of it.
 */
package app.casino.ui;

import android.os.Build;

import androidx.fragment.app.Fragment;

import app.auth.bottomsheet.AuthBottomSheetFragment;
import app.auth.bottomsheet.AuthDestinationArgReader;

import auth.AuthDestination;

import com.pelvevan.casino.ui.screens.game.GameToolbarEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DestinationProvider implements Function0 {

    public final Object target;
    public final int kind;

    public DestinationProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                GameToolbarEvent.Close close = GameToolbarEvent.Close.INSTANCE;
                ((Function1) this.target).invoke(close);
                return Unit.INSTANCE;
            default:
                // API 33 is where Bundle gained the class-typed getParcelable overload; older
                // releases read key "auth_destination" with the untyped call. On either branch
                // requireArguments throws IllegalStateException if the fragment has no arguments.
                int sdkInt = Build.VERSION.SDK_INT;
                Fragment fragment = (AuthBottomSheetFragment) this.target;
                return fe.b_2.a(sdkInt >= 33 ? (AuthDestination) AuthDestinationArgReader.readAuthDestination(fragment.requireArguments())
                        : (AuthDestination) fragment.requireArguments().getParcelable("auth_destination"));
        }
    }
}
