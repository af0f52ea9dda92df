/*
 * Binds an amount-entry screen's views through a chain of three steps. inflate creates the layout
 * and passes its root to bind; bind resolves twenty child ids and hands them to the constructor,
 * which fills the final fields. bind can also be called alone on a view inflated elsewhere, as
 * long as it has the same ids and a FrameLayout root. The ids array in bind and the casts passed
 * to the constructor share one index order, so the two must change together.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvevan.app.common.views.EnterAmountViewSimplified;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.app.common.views.TextButtonWithArrow;
import com.pelvevan.app.screens.mainmenu.main.deposit.view.AmountSuggestionsView;
import com.pelvevan.app.screens.mainmenu.main.help.FrequentlyAskedQuestions;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevan.app.R;

public final class AmountEntryBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final CommonTextView titleText;

    @NonNull
    public final TextButtonWithArrow linkButton;

    @NonNull
    public final AmountSuggestionsView suggestionsView;

    @NonNull
    public final CommonTextView subtitleText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CommonTextView infoText;

    @NonNull
    public final EnterAmountViewSimplified amountView;

    @NonNull
    public final AppCompatImageView helpIcon;

    @NonNull
    public final FrequentlyAskedQuestions faqView;

    @NonNull
    public final CommonTextView captionText;

    @NonNull
    public final CommonTextView hintText;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final StateButton actionButton;

    @NonNull
    public final LinearLayout bottomRow;

    @NonNull
    public final LinearLayout footerRow;

    /**
     * Arguments arrive in the same order as the ids array in bind, with rootFrame first; each
     * field is set from the parameter of the same name.
     */
    public AmountEntryBinding(@NonNull FrameLayout rootFrame,
                              @NonNull CommonTextView titleText,
                              @NonNull ConstraintLayout titleRow,
                              @NonNull TextButtonWithArrow linkButton,
                              @NonNull AmountSuggestionsView suggestionsView,
                              @NonNull CommonTextView subtitleText,
                              @NonNull ConstraintLayout contentLayout,
                              @NonNull CommonTextView infoText,
                              @NonNull EnterAmountViewSimplified amountView,
                              @NonNull AppCompatImageView helpIcon,
                              @NonNull FrequentlyAskedQuestions faqView,
                              @NonNull CommonTextView captionText,
                              @NonNull CommonTextView hintText,
                              @NonNull ProgressBar loadingBar,
                              @NonNull RecyclerView recyclerList,
                              @NonNull ComposeView composeView,
                              @NonNull StateButton actionButton,
                              @NonNull LinearLayout bottomRow,
                              @NonNull LinearLayout footerRow,
                              @NonNull CommonTextView listTitle,
                              @NonNull Group cryptoGroup) {
        this.rootFrame = rootFrame;
        this.titleText = titleText;
        this.linkButton = linkButton;
        this.suggestionsView = suggestionsView;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.infoText = infoText;
        this.amountView = amountView;
        this.helpIcon = helpIcon;
        this.faqView = faqView;
        this.captionText = captionText;
        this.hintText = hintText;
        this.loadingBar = loadingBar;
        this.recyclerList = recyclerList;
        this.composeView = composeView;
        this.actionButton = actionButton;
        this.bottomRow = bottomRow;
        this.footerRow = footerRow;
    }

    /**
     * Returns the FrameLayout that bind received as its root view.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootFrame;
    }

    /**
     * Inflates with parent so the layout's root gets layout params generated by that parent, but
     * with attachToRoot false; the view is then added by hand when attachToParent is true, so
     * parent must be non-null in that case.
     */
    @NonNull
    public static AmountEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_scooore_withdrawal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both paths, attached or not, go through bind, so a layout missing a required id throws
        // here instead of failing later on first use.
        return bind(root);
    }

    /** Looks up every child by its id; a missing one fails with the id's name. */
    @NonNull
    public static AmountEntryBinding bind(@NonNull View rootView) {
        // Index order here drives the casts below: for example ids[7] is amountView, so views[7]
        // is cast to EnterAmountViewSimplified, and inserting an id mid-array shifts every later
        // cast by one.
        int[] ids = {R.id.titleText, R.id.titleRow, R.id.linkButton, R.id.suggestionsView, R.id.subtitleText, R.id.contentLayout, R.id.infoText, R.id.amountView, R.id.helpIcon, R.id.faqView, R.id.captionText, R.id.hintText, R.id.loadingBar, R.id.recyclerList, R.id.composeView, R.id.actionButton, R.id.bottomRow, R.id.footerRow, R.id.listTitle, R.id.cryptoGroup};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById looks beneath rootView, skipping rootView itself; a null result
            // means the id is absent from this inflated tree.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The loop stops at the first missing id, so if both helpIcon (index 8) and hintText
            // (index 11) are absent, only helpIcon is reported.
            if (views[i] == null) {
                // getResourceName turns the int id into its package:type/name form, so the message
                // names the view instead of printing a number.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // A root that is not a FrameLayout, or any child of an unexpected class, fails here with
        // ClassCastException rather than with the NullPointerException above.
        return new AmountEntryBinding((FrameLayout) rootView, (CommonTextView) views[0], (ConstraintLayout) views[1], (TextButtonWithArrow) views[2], (AmountSuggestionsView) views[3], (CommonTextView) views[4], (ConstraintLayout) views[5], (CommonTextView) views[6], (EnterAmountViewSimplified) views[7], (AppCompatImageView) views[8], (FrequentlyAskedQuestions) views[9], (CommonTextView) views[10], (CommonTextView) views[11], (ProgressBar) views[12], (RecyclerView) views[13], (ComposeView) views[14], (StateButton) views[15], (LinearLayout) views[16], (LinearLayout) views[17], (CommonTextView) views[18], (Group) views[19]);
    }
}
