/*
 * Holds the views of a card-details screen: four ConstraintLayout sections, several images, plain
 * View dividers, two StateButton views, a ProgressBar, a ComposeView and two LinearLayout rows.
 * Every view reaches this class through the constructor already resolved, and each stored field is
 * assigned once and is final. getRoot returns rootLayout, the view a host shows, while the other
 * sections are reached through their own fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class CardDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * Typed as plain View, so only View methods such as setVisibility are available on it without
     * a cast.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final StateButton primaryButton;

    /**
     * Declared as ImageView, unlike the other images, so AppCompat-specific image methods need a
     * cast.
     */
    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final View separator;

    @NonNull
    public final CommonTextView titleText;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final StateButton secondaryButton;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final LinearLayout extraRow;

    /**
     * Twenty-one positional parameters repeat types (four ConstraintLayout, four
     * AppCompatImageView, three View, two StateButton, two ProgressBar), so a swapped argument
     * compiles; call sites must keep this exact order.
     */
    public CardDetailsBinding(@NonNull ConstraintLayout rootLayout,
                              @NonNull ConstraintLayout headerLayout,
                              @NonNull ConstraintLayout contentLayout,
                              @NonNull ConstraintLayout footerLayout,
                              @NonNull AppCompatImageView iconImage,
                              @NonNull View dividerTop,
                              @NonNull View dividerBottom,
                              @NonNull AppCompatImageView arrowImage,
                              @NonNull StateButton primaryButton,
                              @NonNull ImageView logoImage,
                              @NonNull AppCompatImageView closeImage,
                              @NonNull View separator,
                              @NonNull CommonTextView titleText,
                              @NonNull CommonTextView amountText,
                              @NonNull LinearLayout buttonRow,
                              @NonNull AppCompatImageView amountArrow,
                              @NonNull ProgressBar progressBar,
                              @NonNull ProgressBar arrowsProgress,
                              @NonNull StateButton secondaryButton,
                              @NonNull ComposeView composeView,
                              @NonNull LinearLayout extraRow) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.iconImage = iconImage;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.arrowImage = arrowImage;
        this.primaryButton = primaryButton;
        this.logoImage = logoImage;
        this.closeImage = closeImage;
        this.separator = separator;
        this.titleText = titleText;
        this.buttonRow = buttonRow;
        this.progressBar = progressBar;
        this.secondaryButton = secondaryButton;
        this.composeView = composeView;
        this.extraRow = extraRow;
    }

    /**
     * A host adds or returns rootLayout; code that needs a section such as footerLayout still goes
     * through its field.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
