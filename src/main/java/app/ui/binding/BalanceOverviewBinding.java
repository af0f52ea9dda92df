package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.app.screens.mainmenu.main.balanceoverview.view.BalanceOverviewItemView;

import androidx.viewbinding.ViewBinding;

/**
 * Four BalanceOverviewItemView fields and two StateButtons share types. The constructor mixes them
 * with other views, so argument order must match exactly.
 */
public final class BalanceOverviewBinding implements ViewBinding {
    @NonNull
    public final BalanceOverviewItemView thirdBalanceItem;
    @NonNull
    public final StateButton primaryButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Group itemsGroup;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final BalanceOverviewItemView fourthBalanceItem;
    @NonNull
    public final BalanceOverviewItemView secondBalanceItem;
    @NonNull
    public final StateButton secondaryButton;
    @NonNull
    public final BalanceOverviewItemView firstBalanceItem;
    @NonNull
    public final LinearLayout itemsContainer;

    /**
     * Parameter order: root, compose view, first item, primary button, container, second item,
     * group, third item, progress bar, secondary button, fourth item.
     */
    public BalanceOverviewBinding(@NonNull ConstraintLayout rootLayout, @NonNull ComposeView composeView, @NonNull BalanceOverviewItemView firstBalanceItem, @NonNull StateButton primaryButton, @NonNull LinearLayout itemsContainer, @NonNull BalanceOverviewItemView secondBalanceItem, @NonNull Group itemsGroup, @NonNull BalanceOverviewItemView thirdBalanceItem, @NonNull ProgressBar progressBar, @NonNull StateButton secondaryButton, @NonNull BalanceOverviewItemView fourthBalanceItem) {
        this.rootLayout = rootLayout;
        this.composeView = composeView;
        this.firstBalanceItem = firstBalanceItem;
        this.primaryButton = primaryButton;
        this.itemsContainer = itemsContainer;
        this.secondBalanceItem = secondBalanceItem;
        this.itemsGroup = itemsGroup;
        this.thirdBalanceItem = thirdBalanceItem;
        this.progressBar = progressBar;
        this.secondaryButton = secondaryButton;
        this.fourthBalanceItem = fourthBalanceItem;
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
