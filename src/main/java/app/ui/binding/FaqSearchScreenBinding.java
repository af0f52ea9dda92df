/*
 * Holds the view references of a help screen under one ConstraintLayout root: an FAQ view, a
 * search area with a results list, several text inputs with icons, three state buttons, a history
 * list and a progress bar. The constructor only assigns its fifty-two arguments to same-named
 * fields, and getRoot returns rootLayout. Nothing here looks views up, so whatever builds the
 * binding must supply every view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.app.screens.mainmenu.main.help.FrequentlyAskedQuestions;
import com.pelvevan.featurecommon.view.CommonTextView;

public final class FaqSearchScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final AppEditText searchInput;

    @NonNull
    public final ConstraintLayout searchContainer;

    /**
     * searchGroup is a ConstraintLayout Group, which sets the visibility of the views listed in
     * its referenced ids. Hiding the group hides those members together, and a member's visibility
     * set directly can be overridden the next time the group is updated.
     */
    @NonNull
    public final Group searchGroup;

    @NonNull
    public final AppEditText questionInput;

    @NonNull
    public final ConstraintLayout questionContainer;

    @NonNull
    public final CommonTextView headerText;

    @NonNull
    public final CardView resultsCard;

    /**
     * resultsList is a RecyclerView, which shows nothing until an adapter and a layout manager are
     * set on it; this binding sets neither.
     */
    @NonNull
    public final RecyclerView resultsList;

    @NonNull
    public final AppCompatImageView clearIcon;

    /**
     * emptyContainer, emptyTitle and emptySubtitle are held as fields separate from resultsCard
     * and resultsList, so each block's visibility can be set on its own.
     */
    @NonNull
    public final ConstraintLayout emptyContainer;

    @NonNull
    public final CommonTextView emptyTitle;

    @NonNull
    public final CommonTextView emptySubtitle;

    @NonNull
    public final AppEditText emailInput;

    @NonNull
    public final AppCompatImageView emailIcon;

    /**
     * The three buttons share the StateButton type, so submitButton, cancelButton and retryButton
     * differ only by which view was passed in each position; swapped arguments change their roles
     * without a compile error.
     */
    @NonNull
    public final StateButton submitButton;

    @NonNull
    public final StateButton cancelButton;

    @NonNull
    public final StateButton retryButton;

    @NonNull
    public final AppCompatImageView topIcon;

    @NonNull
    public final ConstraintLayout topContainer;

    @NonNull
    public final CommonTextView titleText;

    @NonNull
    public final CommonTextView descriptionText;

    /**
     * faqView is typed as the screen's own FrequentlyAskedQuestions view, so its specific methods
     * are reachable here without a cast.
     */
    @NonNull
    public final FrequentlyAskedQuestions faqView;

    @NonNull
    public final AppEditText phoneInput;

    @NonNull
    public final AppCompatImageView phoneIcon;

    @NonNull
    public final CommonTextView footerText;

    @NonNull
    public final CommonTextView noteText;

    @NonNull
    public final CommonTextView hintText;

    @NonNull
    public final ConstraintLayout footerContainer;

    /**
     * footerGroup and addressGroup are further Group helpers; like searchGroup, they control the
     * visibility of their referenced views rather than containing them as children.
     */
    @NonNull
    public final Group footerGroup;

    @NonNull
    public final CommonTextView labelOne;

    @NonNull
    public final CommonTextView labelTwo;

    @NonNull
    public final AppEditText nameInput;

    @NonNull
    public final ConstraintLayout nameContainer;

    @NonNull
    public final AppCompatImageView nameIcon;

    @NonNull
    public final ConstraintLayout middleContainer;

    @NonNull
    public final ConstraintLayout bottomContainer;

    /**
     * banner is a plain ImageView, while the icon fields use AppCompatImageView.
     */
    @NonNull
    public final ImageView banner;

    @NonNull
    public final AppEditText codeInput;

    @NonNull
    public final AppCompatImageView codeIcon;

    @NonNull
    public final AppEditText addressInput;

    @NonNull
    public final ConstraintLayout addressContainer;

    @NonNull
    public final Group addressGroup;

    @NonNull
    public final AppEditText zipInput;

    @NonNull
    public final ConstraintLayout cityContainer;

    @NonNull
    public final CommonTextView cityText;

    @NonNull
    public final CommonTextView stateText;

    @NonNull
    public final AppEditText countryInput;

    @NonNull
    public final CardView infoCard;

    /**
     * historyList is a second RecyclerView apart from resultsList, so each needs its own adapter
     * and each scrolls independently.
     */
    @NonNull
    public final RecyclerView historyList;

    /**
     * progressBar sits directly on the binding, so a loading indicator can be shown or hidden
     * without going through any input container.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Arguments arrive in field order and are copied straight into the final fields. Many share a
     * type, such as AppEditText, CommonTextView, ConstraintLayout and AppCompatImageView, so the
     * compiler cannot catch two of them given in swapped positions.
     */
    public FaqSearchScreenBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView backIcon,
            @NonNull AppEditText searchInput,
            @NonNull ConstraintLayout searchContainer,
            @NonNull Group searchGroup,
            @NonNull AppEditText questionInput,
            @NonNull ConstraintLayout questionContainer,
            @NonNull CommonTextView headerText,
            @NonNull CardView resultsCard,
            @NonNull RecyclerView resultsList,
            @NonNull AppCompatImageView clearIcon,
            @NonNull ConstraintLayout emptyContainer,
            @NonNull CommonTextView emptyTitle,
            @NonNull CommonTextView emptySubtitle,
            @NonNull AppEditText emailInput,
            @NonNull AppCompatImageView emailIcon,
            @NonNull StateButton submitButton,
            @NonNull StateButton cancelButton,
            @NonNull StateButton retryButton,
            @NonNull AppCompatImageView topIcon,
            @NonNull ConstraintLayout topContainer,
            @NonNull CommonTextView titleText,
            @NonNull CommonTextView descriptionText,
            @NonNull FrequentlyAskedQuestions faqView,
            @NonNull AppEditText phoneInput,
            @NonNull AppCompatImageView phoneIcon,
            @NonNull CommonTextView footerText,
            @NonNull CommonTextView noteText,
            @NonNull CommonTextView hintText,
            @NonNull ConstraintLayout footerContainer,
            @NonNull Group footerGroup,
            @NonNull CommonTextView labelOne,
            @NonNull CommonTextView labelTwo,
            @NonNull AppEditText nameInput,
            @NonNull ConstraintLayout nameContainer,
            @NonNull AppCompatImageView nameIcon,
            @NonNull ConstraintLayout middleContainer,
            @NonNull ConstraintLayout bottomContainer,
            @NonNull ImageView banner,
            @NonNull AppEditText codeInput,
            @NonNull AppCompatImageView codeIcon,
            @NonNull AppEditText addressInput,
            @NonNull ConstraintLayout addressContainer,
            @NonNull Group addressGroup,
            @NonNull AppEditText zipInput,
            @NonNull ConstraintLayout cityContainer,
            @NonNull CommonTextView cityText,
            @NonNull CommonTextView stateText,
            @NonNull AppEditText countryInput,
            @NonNull CardView infoCard,
            @NonNull RecyclerView historyList,
            @NonNull ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.searchInput = searchInput;
        this.searchContainer = searchContainer;
        this.searchGroup = searchGroup;
        this.questionInput = questionInput;
        this.questionContainer = questionContainer;
        this.headerText = headerText;
        this.resultsCard = resultsCard;
        this.resultsList = resultsList;
        this.clearIcon = clearIcon;
        this.emptyContainer = emptyContainer;
        this.emptyTitle = emptyTitle;
        this.emptySubtitle = emptySubtitle;
        this.emailInput = emailInput;
        this.emailIcon = emailIcon;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.retryButton = retryButton;
        this.topIcon = topIcon;
        this.topContainer = topContainer;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.faqView = faqView;
        this.phoneInput = phoneInput;
        this.phoneIcon = phoneIcon;
        this.footerText = footerText;
        this.noteText = noteText;
        this.hintText = hintText;
        this.footerContainer = footerContainer;
        this.footerGroup = footerGroup;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.nameInput = nameInput;
        this.nameContainer = nameContainer;
        this.nameIcon = nameIcon;
        this.middleContainer = middleContainer;
        this.bottomContainer = bottomContainer;
        this.banner = banner;
        this.codeInput = codeInput;
        this.codeIcon = codeIcon;
        this.addressInput = addressInput;
        this.addressContainer = addressContainer;
        this.addressGroup = addressGroup;
        this.zipInput = zipInput;
        this.cityContainer = cityContainer;
        this.cityText = cityText;
        this.stateText = stateText;
        this.countryInput = countryInput;
        this.infoCard = infoCard;
        this.historyList = historyList;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        // getRoot returns rootLayout, the view a screen attaches; the fields give direct access to
        // the views inside without findViewById.
        return rootLayout;
    }
}
