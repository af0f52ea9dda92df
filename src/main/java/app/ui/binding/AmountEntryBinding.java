package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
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

/**
 * Typed handles to an amount-entry layout with a FrameLayout root. All stored fields are final and
 * fixed at construction.
 */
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

    /**
     * The binding sets no adapter or layout manager on recyclerList. RecyclerView shows no items
     * until a caller supplies them.
     */
    @NonNull
    public final RecyclerView recyclerList;

    /**
     * The ComposeView renders nothing until content is set on it.
     */
    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final StateButton actionButton;

    @NonNull
    public final LinearLayout bottomRow;

    @NonNull
    public final LinearLayout footerRow;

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
     * Returns rootFrame. contentLayout is a view inside it, not the root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootFrame;
    }
}
