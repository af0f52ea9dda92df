/*
 * Callback for an info bar that does nothing and only returns Unit, for places that need an action
 * with no effect.
 */
package app.ui.infobar;

import com.pelvevan.featurecommon.view.infobar.InfoBarLayoutView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InfoBarNoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        int i = InfoBarLayoutView.DEFAULT_DEF_STYLE;
        return Unit.INSTANCE;
    }
}
