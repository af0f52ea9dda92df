/*
 * Routes clicks from whatever view it is attached to into the listener of one SyriNoSectionView;
 * the clicked view is ignored, and nothing happens when no listener is set.
 */
package app.garnerex;

import android.view.View;

import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView;

public final class SyriNoClickListener implements View.OnClickListener {
    public final SyriNoSectionView view;

    public SyriNoClickListener(SyriNoSectionView view) {
        this.view = view;
    }

    @Override
    public void onClick(View clickedView) {
        SyriNoSectionView.SyriNoListener listener = this.view.listener;
        if (listener != null) {
            listener.onClick();
        }
    }
}
