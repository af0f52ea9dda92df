/*
 * Holds a form that mixes classic widgets with two Compose hosts under a LinearLayout root: a back
 * button, an icon, a title, an action button, an input field, and a top and a bottom ComposeView.
 * Only the constructor builds it; it stores each reference unchanged and checks none of them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.BackButton;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.featurecommon.view.CommonTextView;

/**
 * Form compose binding.
 */
public final class FormWithComposeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final BackButton backButton;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final CommonTextView titleView;

    @NonNull
    public final StateButton actionButton;

    @NonNull
    public final ComposeView topCompose;

    @NonNull
    public final AppEditText inputField;

    @NonNull
    public final ComposeView bottomCompose;

    /**
     * Argument order differs from a simple grouping: topCompose sits between actionButton and
     * inputField. Because both ComposeView parameters share a type, swapping them at a call site
     * still compiles.
     */
    public FormWithComposeBinding(@NonNull LinearLayout rootLayout, @NonNull BackButton backButton,
                                  @NonNull AppCompatImageView iconView, @NonNull CommonTextView titleView,
                                  @NonNull StateButton actionButton, @NonNull ComposeView topCompose,
                                  @NonNull AppEditText inputField, @NonNull ComposeView bottomCompose) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.topCompose = topCompose;
        this.inputField = inputField;
        this.bottomCompose = bottomCompose;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
