/*
 * Holds the views of a loading screen under a ConstraintLayout root returned by getRoot: leading
 * and trailing icons, a message text, a ProgressBar, and a FrameLayout held as spinnerFrame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.featurecommon.view.CommonTextView;

public final class LoadingScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView leadingIcon;

    @NonNull
    public final CommonTextView messageText;

    /**
     * loadingSpinner and spinnerFrame are separate fields, so each can be shown or hidden
     * independently. If the spinner sits inside the frame, hiding spinnerFrame also hides the
     * spinner.
     */
    @NonNull
    public final ProgressBar loadingSpinner;

    @NonNull
    public final FrameLayout spinnerFrame;

    @NonNull
    public final AppCompatImageView trailingIcon;

    public LoadingScreenBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView leadingIcon,
            @NonNull CommonTextView messageText,
            @NonNull ProgressBar loadingSpinner,
            @NonNull FrameLayout spinnerFrame,
            @NonNull AppCompatImageView trailingIcon) {
        this.rootLayout = rootLayout;
        this.leadingIcon = leadingIcon;
        this.messageText = messageText;
        this.loadingSpinner = loadingSpinner;
        this.spinnerFrame = spinnerFrame;
        this.trailingIcon = trailingIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
