/*
 * Runs a caller's action and then removes one info bar, identified by its string key, from the
 * layout's infoBars map and from its view hierarchy.
 */
package app.ui.infobar;

import com.pelvevan.featurecommon.view.infobar.InfoBarLayoutView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InfoBarRemoveAfterAction implements Function0 {
    public final Function0 beforeAction;
    public final InfoBarLayoutView infoBarView;
    public final String key;

    public InfoBarRemoveAfterAction(Function0 function0, InfoBarLayoutView infoBarLayoutView, String str) {
        this.beforeAction = function0;
        this.infoBarView = infoBarLayoutView;
        this.key = str;
    }

    /**
     * The wrapped action runs first, while the bar is still present. The view is read from the map
     * before its entry is removed, so that reference can still be detached from the layout.
     */
    @Override
    public final Object invoke() {
        int i = InfoBarLayoutView.DEFAULT_DEF_STYLE;
        this.beforeAction.invoke();
        InfoBarLayoutView infoBarLayoutView = this.infoBarView;
        HashMap<String, InfoBarView> hashMap = infoBarLayoutView.infoBars;
        String key = this.key;
        InfoBarView infoBarView = hashMap.get(key);
        hashMap.remove(key);
        infoBarLayoutView.removeView(infoBarView);
        return Unit.INSTANCE;
    }
}
