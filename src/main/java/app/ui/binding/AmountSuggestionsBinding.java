/*
 * Binds six CommonTextView suggestion slots that live inside an AmountSuggestionsView. bind looks
 * each one up by id from a fixed array and throws a NullPointerException naming the first id it
 * cannot find. It then hands the six views to the constructor by position. getRoot returns the
 * AmountSuggestionsView itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.pelvevan.app.screens.mainmenu.main.deposit.view.AmountSuggestionsView;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvevan.app.R;

public final class AmountSuggestionsBinding implements ViewBinding {
    @NonNull
    public final AmountSuggestionsView root;

    @NonNull
    public final CommonTextView firstSuggestion;

    @NonNull
    public final CommonTextView secondSuggestion;

    @NonNull
    public final CommonTextView thirdSuggestion;

    @NonNull
    public final CommonTextView fourthSuggestion;

    @NonNull
    public final CommonTextView fifthSuggestion;

    @NonNull
    public final CommonTextView sixthSuggestion;

    public AmountSuggestionsBinding(@NonNull AmountSuggestionsView rootView,
            @NonNull CommonTextView firstSuggestion,
            @NonNull CommonTextView secondSuggestion,
            @NonNull CommonTextView thirdSuggestion,
            @NonNull CommonTextView fourthSuggestion,
            @NonNull CommonTextView fifthSuggestion,
            @NonNull CommonTextView sixthSuggestion) {
        this.root = rootView;
        this.firstSuggestion = firstSuggestion;
        this.secondSuggestion = secondSuggestion;
        this.thirdSuggestion = thirdSuggestion;
        this.fourthSuggestion = fourthSuggestion;
        this.fifthSuggestion = fifthSuggestion;
        this.sixthSuggestion = sixthSuggestion;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /** Binds the six suggestions of deposit_amount_layout, merged into [rootView]. */
    @NonNull
    public static AmountSuggestionsBinding bind(@NonNull View rootView) {
        // Array order decides which field each view lands in: index 0 becomes firstSuggestion and
        // index 5 becomes sixthSuggestion, so reordering the ids silently reassigns the fields.
        int[] ids = {R.id.firstSuggestion, R.id.secondSuggestion, R.id.thirdSuggestion,
                R.id.fourthSuggestion, R.id.fifthSuggestion, R.id.sixthSuggestion};
        CommonTextView[] views = new CommonTextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches the views below rootView. Its generic result is checked
            // as a CommonTextView on assignment, so a child of another type throws
            // ClassCastException here.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The loop stops at the first missing view, so the message names only that id;
                // getResourceName turns the integer id into its readable resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The cast throws ClassCastException if rootView is not an AmountSuggestionsView.
        return new AmountSuggestionsBinding((AmountSuggestionsView) rootView, views[0], views[1], views[2], views[3], views[4], views[5]);
    }
}
