/*
 * Holds a ConstraintLayout root with a CloseButton and five CommonTextView lines, all passed in by
 * the caller and kept in final fields. getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.app.common.views.CloseButton;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class CloseListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CloseButton closeButton;

    @NonNull
    public final CommonTextView firstText;

    @NonNull
    public final CommonTextView secondText;

    @NonNull
    public final CommonTextView thirdText;

    @NonNull
    public final CommonTextView fourthText;

    @NonNull
    public final CommonTextView fifthText;

    /**
     * The five CommonTextView parameters share one type, so their order alone fixes which view
     * becomes firstText through fifthText, and a swap still compiles.
     */
    public CloseListBinding(@NonNull ConstraintLayout rootView,
            @NonNull CloseButton closeButton,
            @NonNull CommonTextView firstText,
            @NonNull CommonTextView secondText,
            @NonNull CommonTextView thirdText,
            @NonNull CommonTextView fourthText,
            @NonNull CommonTextView fifthText) {
        this.root = rootView;
        this.closeButton = closeButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    /**
     * Returns the ConstraintLayout given as rootView.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
