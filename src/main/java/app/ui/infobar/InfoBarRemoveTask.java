/*
 * Runnable that removes one info bar from a layout, using the id of its InfoBarData as the key.
 * The id is taken at run time, so the task can be scheduled for later.
 */
package app.ui.infobar;

import com.pelvevan.featurecommon.view.infobar.InfoBarLayoutView;

import java.util.HashMap;

public final class InfoBarRemoveTask implements Runnable {
    public final InfoBarLayoutView infoBarView;
    public final InfoBarData key;

    public InfoBarRemoveTask(InfoBarLayoutView infoBarView, InfoBarData infoBarData) {
        this.infoBarView = infoBarView;
        this.key = infoBarData;
    }

    @Override
    public final void run() {
        int i = InfoBarLayoutView.DEFAULT_DEF_STYLE;
        InfoBarData infoBarData = this.key;
        InfoBarLayoutView infoBarLayoutView = this.infoBarView;
        HashMap<String, InfoBarView> hashMap = infoBarLayoutView.infoBars;
        String key = infoBarData.id;
        // The lookup comes before the removal, so the view reference survives the map update and
        // can then be detached from the layout.
        InfoBarView infoBarView = hashMap.get(key);
        hashMap.remove(key);
        infoBarLayoutView.removeView(infoBarView);
    }
}
