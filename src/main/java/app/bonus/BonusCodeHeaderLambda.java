/*
 * Calls BonusCodeScreenKt.Heading with the composer handed to invoke and flags derived from the
 * value stored at construction; the integer argument is only cast.
 */
package app.bonus;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.bonus.bonuscode.BonusCodeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BonusCodeHeaderLambda implements Function2 {
    public final int changedFlags;

    public BonusCodeHeaderLambda(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // Bit 0 is forced on before the update, so stored 2 goes in as 3.
        BonusCodeScreenKt.Heading((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
