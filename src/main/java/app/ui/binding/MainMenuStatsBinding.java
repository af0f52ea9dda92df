/*
 * Holds the views of a MainMenuStatsView: a ConstraintLayout Group, three CommonTextView stat
 * lines, a LinearLayout and a footer text, all supplied by the caller. getRoot returns the
 * MainMenuStatsView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.pelvevan.app.screens.mainmenu.main.view.MainMenuStatsView;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class MainMenuStatsBinding implements ViewBinding {
    @NonNull
    public final MainMenuStatsView root;

    /**
     * A ConstraintLayout Group applies its visibility and elevation to every view it references,
     * so toggling it shows or hides those views together.
     */
    @NonNull
    public final Group balanceDataGroup;

    @NonNull
    public final CommonTextView firstStat;

    @NonNull
    public final CommonTextView secondStat;

    @NonNull
    public final CommonTextView thirdStat;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final CommonTextView footerText;

    /**
     * The four CommonTextView parameters share one type; their order alone maps views to
     * firstStat, secondStat, thirdStat and footerText.
     */
    public MainMenuStatsBinding(@NonNull MainMenuStatsView rootView,
            @NonNull Group balanceDataGroup,
            @NonNull CommonTextView firstStat,
            @NonNull CommonTextView secondStat,
            @NonNull CommonTextView thirdStat,
            @NonNull LinearLayout progressLayout,
            @NonNull CommonTextView footerText) {
        this.root = rootView;
        this.balanceDataGroup = balanceDataGroup;
        this.firstStat = firstStat;
        this.secondStat = secondStat;
        this.thirdStat = thirdStat;
        this.progressLayout = progressLayout;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
