/*
 * Gives typed access to the views of a block that offers to cancel a limits increase request: an
 * info icon, a content layout and a message text. The request button itself serves as the root
 * returned by getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.common.views.ButtonCancelLimitsIncreaseRequest;
import com.pelvevan.featurecommon.view.CommonTextView;

public final class CancelLimitsIncreaseBinding2 implements ViewBinding {

    @NonNull
    public final ButtonCancelLimitsIncreaseRequest cancelButton;

    @NonNull
    public final AppCompatImageView infoIcon;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CommonTextView messageText;

    public CancelLimitsIncreaseBinding2(@NonNull ButtonCancelLimitsIncreaseRequest cancelButton,
            @NonNull CommonTextView titleText,
            @NonNull AppCompatImageView infoIcon,
            @NonNull ConstraintLayout contentLayout,
            @NonNull CommonTextView messageText) {
        this.cancelButton = cancelButton;
        this.infoIcon = infoIcon;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // getRoot returns the cancel button, so adding this binding's root to a parent places that
        // button, not contentLayout, at the top of this part of the hierarchy.
        return cancelButton;
    }
}
