package app.galvetra.ui;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;
import com.pelvevan.app.screens.mainmenu.main.bonus.galvetra.GalveTraComposables;

import java.util.List;

import androidx.compose.ui.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Kotlin: @Composable GalveTraList wrapper — wraps GalveTraComposables.GalveTraList
public final class GalveTraListWrapper implements Function2 {
    /**
     * Holds the arguments of one GalveTraList call so it can be called again with them. All
     * fields are final and fixed at construction.
     */
    public final List items;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function1 onRetry;
    public final d_2 modifier;
    public final int changedFlags;
    public GalveTraListWrapper(List items, boolean enabled, Function1 onSelect, Function1 onRetry, d_2 modifier, int changedFlags) {
        this.items = items; this.enabled = enabled; this.onSelect = onSelect; this.onRetry = onRetry; this.modifier = modifier; this.changedFlags = changedFlags;
    }
    @Override
    public Object invoke(Object composer, Object changed) {
        Function1 _onRetry = onRetry;
        d_2 _modifier = modifier;
        // The second invoke argument is never read. The stored flags, with their lowest bit set,
        // are what reach GalveTraList.
        GalveTraComposables.GalveTraList(items, enabled, onSelect, _onRetry, _modifier,
            (Composer) composer, ChangedFlags.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
