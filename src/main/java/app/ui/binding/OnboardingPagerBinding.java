/*
 * View binding for a paged ConstraintLayout screen that combines a ViewPager2 with a separate page
 * indicator, navigation buttons, an image and texts. The constructor stores the nine views as
 * passed and looks nothing up. Nothing here connects the pager to the indicator, so any syncing
 * between them happens in the caller. getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvevan.app.common.views.BackButton;
import com.pelvevan.app.common.views.CloseButton;
import com.pelvevan.featurecommon.view.CommonTextView;
import com.zhpan.indicator.IndicatorView;

import androidx.viewbinding.ViewBinding;

public final class OnboardingPagerBinding implements ViewBinding {
    @NonNull
    public final CommonTextView subtitleText;
    @NonNull
    public final IndicatorView pageIndicator;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final CommonTextView titleText;
    /**
     * The divider is held as a plain View, so only generic View operations apply to it without a
     * cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final CloseButton closeButton;
    @NonNull
    public final BackButton backButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ViewPager2 pager;

    /**
     * Parameter order differs from field order: root, back, close, divider, indicator, image,
     * title, subtitle, then pager.
     */
    public OnboardingPagerBinding(@NonNull ConstraintLayout rootLayout, @NonNull BackButton backButton, @NonNull CloseButton closeButton, @NonNull View divider, @NonNull IndicatorView pageIndicator, @NonNull AppCompatImageView imageView, @NonNull CommonTextView titleText, @NonNull CommonTextView subtitleText, @NonNull ViewPager2 pager) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.divider = divider;
        this.pageIndicator = pageIndicator;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pager = pager;
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
