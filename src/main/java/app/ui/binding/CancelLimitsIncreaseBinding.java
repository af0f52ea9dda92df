/*
 * View binding for a screen about cancelling a limits increase request, rooted in a
 * ConstraintLayout. The constructor only stores the eleven views it receives, so whoever builds it
 * must have found each one already. The three Group fields let callers change the visibility of
 * several views at once, because a ConstraintLayout Group applies its visibility to the views it
 * references. getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.pelvevan.app.common.views.ButtonCancelLimitsIncreaseRequest;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class CancelLimitsIncreaseBinding implements ViewBinding {
    @NonNull
    public final Group thirdGroup;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CommonTextView subtitleText;
    @NonNull
    public final CommonTextView titleText;
    @NonNull
    public final CommonTextView detailText;
    @NonNull
    public final CommonTextView noteText;
    @NonNull
    public final ButtonCancelLimitsIncreaseRequest cancelButton;
    @NonNull
    public final Group secondGroup;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final CommonTextView footerText;
    @NonNull
    public final Group firstGroup;

    /**
     * Parameter order differs from field declaration order, so callers must follow the parameters.
     * For example, the icon comes third, right after the first group.
     */
    public CancelLimitsIncreaseBinding(@NonNull ConstraintLayout rootLayout, @NonNull Group firstGroup, @NonNull ImageView iconView, @NonNull CommonTextView titleText, @NonNull CommonTextView subtitleText, @NonNull Group secondGroup, @NonNull CommonTextView detailText, @NonNull Group thirdGroup, @NonNull CommonTextView noteText, @NonNull ButtonCancelLimitsIncreaseRequest cancelButton, @NonNull CommonTextView footerText) {
        this.rootLayout = rootLayout;
        this.firstGroup = firstGroup;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.secondGroup = secondGroup;
        this.detailText = detailText;
        this.thirdGroup = thirdGroup;
        this.noteText = noteText;
        this.cancelButton = cancelButton;
        this.footerText = footerText;
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
