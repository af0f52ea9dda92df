/*
 * Binds a screen rooted at a ConstraintLayout that also holds two nested ConstraintLayouts,
 * contentLayout and footerLayout, plus three StateButtons, three Groups, three CommonPickerFields,
 * three AppEditText inputs, a ButtonRequestLimitsIncrease, a SyriNoStatsView, an image and four
 * text views. All twenty-two fields are final, non-null and set only by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.ButtonRequestLimitsIncrease;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoStatsView;
import com.pelvevan.featurecommon.view.CommonPickerField;
import com.pelvevan.featurecommon.view.CommonTextView;

public final class SyriNoDetailBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final StateButton firstButton;

    /**
     * A ConstraintLayout Group passes its visibility to the views it references, so hiding
     * firstGroup hides those views rather than a single view.
     */
    @NonNull
    public final Group firstGroup;

    @NonNull
    public final StateButton secondButton;

    @NonNull
    public final Group secondGroup;

    @NonNull
    public final CommonPickerField picker;

    @NonNull
    public final CommonTextView titleText;

    /**
     * contentLayout and footerLayout share rootView's type, so any of the three could be passed in
     * another's slot without a compile error.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ButtonRequestLimitsIncrease limitsIncreaseButton;

    @NonNull
    public final AppEditText amountInput;

    @NonNull
    public final Group thirdGroup;

    @NonNull
    public final CommonTextView subtitleText;

    @NonNull
    public final AppEditText input1;

    @NonNull
    public final AppEditText input2;

    @NonNull
    public final SyriNoStatsView statsView;

    @NonNull
    public final CommonPickerField picker2;

    @NonNull
    public final CommonPickerField picker3;

    @NonNull
    public final StateButton thirdButton;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final CommonTextView footerText;

    @NonNull
    public final CommonTextView footerSubtext;

    /**
     * Parameter order mixes types: a Group follows firstButton and secondButton, and thirdGroup
     * follows amountInput; same-typed pairs such as input1 and input2, or picker2 and picker3,
     * swap silently.
     */
    public SyriNoDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView, @NonNull StateButton firstButton, @NonNull Group firstGroup, @NonNull StateButton secondButton, @NonNull Group secondGroup, @NonNull CommonPickerField picker, @NonNull CommonTextView titleText, @NonNull ConstraintLayout contentLayout, @NonNull ButtonRequestLimitsIncrease limitsIncreaseButton, @NonNull AppEditText amountInput, @NonNull Group thirdGroup, @NonNull CommonTextView subtitleText, @NonNull AppEditText input1, @NonNull AppEditText input2, @NonNull SyriNoStatsView statsView, @NonNull CommonPickerField picker2, @NonNull CommonPickerField picker3, @NonNull StateButton thirdButton, @NonNull ConstraintLayout footerLayout, @NonNull CommonTextView footerText, @NonNull CommonTextView footerSubtext) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.firstButton = firstButton;
        this.firstGroup = firstGroup;
        this.secondButton = secondButton;
        this.secondGroup = secondGroup;
        this.picker = picker;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.limitsIncreaseButton = limitsIncreaseButton;
        this.amountInput = amountInput;
        this.thirdGroup = thirdGroup;
        this.subtitleText = subtitleText;
        this.input1 = input1;
        this.input2 = input2;
        this.statsView = statsView;
        this.picker2 = picker2;
        this.picker3 = picker3;
        this.thirdButton = thirdButton;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.footerSubtext = footerSubtext;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout root typed as View; use rootView where
        // ConstraintLayout-specific methods are needed.
        return this.rootView;
    }
}
