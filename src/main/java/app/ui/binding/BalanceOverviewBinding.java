/*
 * View binding for the balance overview fragment. inflate creates the layout detached, attaches it
 * only when asked, and passes the root to bind. bind resolves each required child by id, throws as
 * soon as one is missing, and only then casts the found views into the constructor. Once built,
 * the binding is a set of final references that callers read directly, with getRoot returning the
 * ConstraintLayout at the top.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.app.screens.mainmenu.main.balanceoverview.view.BalanceOverviewItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevan.app.R;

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



    /** Inflates fragment_balance_overview, as the fragment's binding inflater calls it. */
    @NonNull
    public static BalanceOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false still lets it supply layout params. Inflating
        // straight into the parent would return the parent instead, so attaching separately keeps
        // bind receiving this layout's own root.
        View root = inflater.inflate(R.layout.fragment_balance_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BalanceOverviewBinding bind(@NonNull View rootView) {
        // This id order is the contract with the constructor call below: index 0 is the Compose
        // view, 1 the first balance item, and so on through 9 for the fourth item. Reordering one
        // list without the other casts views to the wrong types.
        int[] ids = {R.id.composeView, R.id.firstBalanceItem, R.id.primaryButton, R.id.itemsContainer, R.id.secondBalanceItem,
                R.id.itemsGroup, R.id.thirdBalanceItem, R.id.progressBar, R.id.secondaryButton, R.id.fourthBalanceItem};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Lookups run in array order, so the first missing id stops the loop. For example, a
            // layout lacking progressBar reports only that id, even if later ids are also absent.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The message carries the id's full resource name in package:type/entry form,
                // which names the missing view in the layout.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The root itself is cast to ConstraintLayout, so a root of any other type fails here with
        // a ClassCastException.
        return new BalanceOverviewBinding((ConstraintLayout) rootView, (ComposeView) views[0], (BalanceOverviewItemView) views[1],
                (StateButton) views[2], (LinearLayout) views[3], (BalanceOverviewItemView) views[4], (Group) views[5],
                (BalanceOverviewItemView) views[6], (ProgressBar) views[7], (StateButton) views[8], (BalanceOverviewItemView) views[9]);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
