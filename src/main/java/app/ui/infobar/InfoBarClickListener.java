/*
 * Click listener that ignores the clicked view and forwards every click to the onClick callback of
 * its InfoBarData.
 */
package app.ui.infobar;

import android.view.View;

public final class InfoBarClickListener implements View.OnClickListener {
    public final InfoBarData owner;

    public InfoBarClickListener(InfoBarData infoBarData) {
        this.owner = infoBarData;
    }

    @Override
    public final void onClick(View view) {
        this.owner.onClick.invoke();
    }
}
