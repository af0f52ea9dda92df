/*
 * View binding for a ConstraintLayout screen with a close button and four text views. Nothing is
 * looked up here: the constructor keeps whatever views it is handed, in the order root, close
 * button, title, subtitle, body, footer. A caller that swaps two text arguments still compiles and
 * binds the wrong views. getRoot returns the root layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.app.common.views.CloseButton;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class CloseWithTextsBinding implements ViewBinding {
    @NonNull
    public final CloseButton closeButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CommonTextView subtitleText;
    @NonNull
    public final CommonTextView footerText;
    @NonNull
    public final CommonTextView bodyText;
    @NonNull
    public final CommonTextView titleText;

    public CloseWithTextsBinding(@NonNull ConstraintLayout rootLayout, @NonNull CloseButton closeButton, @NonNull CommonTextView titleText, @NonNull CommonTextView subtitleText, @NonNull CommonTextView bodyText, @NonNull CommonTextView footerText) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
