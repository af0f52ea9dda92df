/*
 * Holds twenty-one view references for a content screen under one ConstraintLayout root: a back
 * image, a directions row, a fragment container and seventeen text views. The constructor copies
 * its arguments into same-named final fields, and getRoot returns rootLayout as the view to
 * attach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.featurecommon.view.CommonTextView;

public final class ContentScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CommonTextView titleText;

    /**
     * backButtonMoreInfo is typed as a plain ImageView, unlike the AppCompat icons in other
     * bindings, so only ImageView methods are reachable on it without a cast.
     */
    @NonNull
    public final ImageView backButtonMoreInfo;

    /**
     * directionsButton is held as a LinearLayout container, so a listener set on it applies to the
     * container as a whole rather than to one of its children.
     */
    @NonNull
    public final LinearLayout directionsButton;

    @NonNull
    public final CommonTextView subtitleText;

    @NonNull
    public final CommonTextView primaryText;

    @NonNull
    public final CommonTextView secondaryText;

    @NonNull
    public final CommonTextView tertiaryText;

    @NonNull
    public final CommonTextView captionText;

    /**
     * contentContainer is a FragmentContainerView, a slot into which a FragmentManager can place a
     * fragment; this binding holds the slot but manages no fragment in it.
     */
    @NonNull
    public final FragmentContainerView contentContainer;

    @NonNull
    public final CommonTextView footerTextOne;

    @NonNull
    public final CommonTextView footerTextTwo;

    @NonNull
    public final CommonTextView footerTextThree;

    @NonNull
    public final CommonTextView priceText;

    @NonNull
    public final CommonTextView dateText;

    @NonNull
    public final CommonTextView statusText;

    @NonNull
    public final CommonTextView linkText;

    @NonNull
    public final CommonTextView amountText;

    @NonNull
    public final CommonTextView balanceText;

    @NonNull
    public final CommonTextView helperText;

    @NonNull
    public final CommonTextView errorText;

    public ContentScreenBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull CommonTextView titleText,
            @NonNull ImageView backButtonMoreInfo,
            @NonNull LinearLayout directionsButton,
            @NonNull CommonTextView subtitleText,
            @NonNull CommonTextView primaryText,
            @NonNull CommonTextView secondaryText,
            @NonNull CommonTextView tertiaryText,
            @NonNull CommonTextView captionText,
            @NonNull FragmentContainerView contentContainer,
            @NonNull CommonTextView footerTextOne,
            @NonNull CommonTextView footerTextTwo,
            @NonNull CommonTextView footerTextThree,
            @NonNull CommonTextView priceText,
            @NonNull CommonTextView dateText,
            @NonNull CommonTextView statusText,
            @NonNull CommonTextView linkText,
            @NonNull CommonTextView amountText,
            @NonNull CommonTextView balanceText,
            @NonNull CommonTextView helperText,
            @NonNull CommonTextView errorText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.backButtonMoreInfo = backButtonMoreInfo;
        this.directionsButton = directionsButton;
        this.subtitleText = subtitleText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.captionText = captionText;
        this.contentContainer = contentContainer;
        this.footerTextOne = footerTextOne;
        this.footerTextTwo = footerTextTwo;
        this.footerTextThree = footerTextThree;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.linkText = linkText;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.helperText = helperText;
        this.errorText = errorText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
