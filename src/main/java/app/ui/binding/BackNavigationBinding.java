/*
 * Holds typed references to the views of a screen whose root is a NestedScrollView: back and close
 * buttons, a title, an action button and six text views. The constructor is the only place the
 * fields are set; they are final and annotated non-null, so callers must supply every view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.common.views.BackButton;
import com.pelvevan.app.common.views.CloseButton;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.featurecommon.view.CommonTextView;

public final class BackNavigationBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final BackButton backButton;

    @NonNull
    public final CommonTextView titleText;

    @NonNull
    public final CloseButton closeButton;

    @NonNull
    public final StateButton actionButton;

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

    @NonNull
    public final CommonTextView sixthText;

    /**
     * Arguments are positional, and the seven CommonTextView parameters (titleText and firstText
     * through sixthText) share a type, so swapping two of them compiles but wires the wrong view.
     */
    public BackNavigationBinding(@NonNull NestedScrollView rootView, @NonNull BackButton backButton, @NonNull CommonTextView titleText, @NonNull CloseButton closeButton, @NonNull StateButton actionButton, @NonNull CommonTextView firstText, @NonNull CommonTextView secondText, @NonNull CommonTextView thirdText, @NonNull CommonTextView fourthText, @NonNull CommonTextView fifthText, @NonNull CommonTextView sixthText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the NestedScrollView typed as View; use rootView for scroll-specific calls.
        return this.rootView;
    }
}
