package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.pelvevan.app.screens.mainmenu.main.deposit.view.AmountSuggestionsView;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the six amount suggestion texts of an AmountSuggestionsView root.
 */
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

    /**
     * All six suggestions are CommonTextView and bind strictly by position, so the first argument
     * always becomes firstSuggestion and the sixth becomes sixthSuggestion.
     */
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
}
