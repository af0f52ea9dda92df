package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.app.common.views.BackButton;
import com.pelvevan.app.common.views.CloseButton;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Screen with back, close and submit buttons, three text views and three image views in a
 * ConstraintLayout root.
 */
public final class BackCloseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final BackButton backButton;

    @NonNull
    public final StateButton submitButton;

    @NonNull
    public final CloseButton closeButton;

    @NonNull
    public final CommonTextView titleText;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final CommonTextView subtitleText;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final CommonTextView footerText;

    /**
     * iconOne, iconTwo and iconThree share a type and are not adjacent in the list. The same holds
     * for titleText, subtitleText and footerText. A misplaced argument compiles and binds the
     * wrong view.
     */
    public BackCloseBinding(@NonNull ConstraintLayout rootLayout,
                            @NonNull BackButton backButton,
                            @NonNull StateButton submitButton,
                            @NonNull CloseButton closeButton,
                            @NonNull CommonTextView titleText,
                            @NonNull ImageView iconOne,
                            @NonNull CommonTextView subtitleText,
                            @NonNull ImageView iconTwo,
                            @NonNull ImageView iconThree,
                            @NonNull CommonTextView footerText) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.iconOne = iconOne;
        this.subtitleText = subtitleText;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.footerText = footerText;
    }

    /**
     * Returns rootLayout, the outermost view of this layout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
