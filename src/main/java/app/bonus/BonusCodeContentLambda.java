/*
 * Holds a code string, an enabled flag, a submit callback and change flags, and on invoke calls
 * BonusCodeScreenKt.BonusCodeScreen with those values and the composer it is given. The second
 * invoke argument is cast to Integer and then ignored, so only the stored flags reach the screen.
 */
package app.bonus;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.bonus.bonuscode.BonusCodeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BonusCodeContentLambda implements Function2 {
    public final String code;
    public final boolean enabled;
    public final Function1 onSubmit;
    public final int changedFlags;

    public BonusCodeContentLambda(String code, boolean enabled, Function1 onSubmit, int changedFlags) {
        this.code = code;
        this.enabled = enabled;
        this.onSubmit = onSubmit;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // Bit 0 is forced on before updateChangedFlags, so a stored value of 4 goes in as 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BonusCodeScreenKt.BonusCodeScreen(code, enabled, onSubmit, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
