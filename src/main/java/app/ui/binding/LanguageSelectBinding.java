/*
 * Holds a language-selection screen's views: two ComposeView areas, a SelectLanguageView, a
 * ProgressBar, a footer ConstraintLayout and an icon. The constructor takes every view ready-made
 * and keeps it in a final field. getRoot returns the ConstraintLayout root, so a host displays
 * that view and reaches the others through the fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.app.common.views.SelectLanguageView;

import androidx.viewbinding.ViewBinding;

public final class LanguageSelectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ComposeView headerCompose;

    @NonNull
    public final SelectLanguageView languageView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ComposeView bodyCompose;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * headerCompose and bodyCompose share the ComposeView type, and rootLayout and footerLayout
     * share ConstraintLayout, so swapping either pair compiles but mislabels the views.
     */
    public LanguageSelectBinding(@NonNull ConstraintLayout rootLayout,
                                 @NonNull ComposeView headerCompose,
                                 @NonNull SelectLanguageView languageView,
                                 @NonNull ProgressBar progressBar,
                                 @NonNull ComposeView bodyCompose,
                                 @NonNull ConstraintLayout footerLayout,
                                 @NonNull AppCompatImageView iconImage) {
        this.rootLayout = rootLayout;
        this.headerCompose = headerCompose;
        this.languageView = languageView;
        this.progressBar = progressBar;
        this.bodyCompose = bodyCompose;
        this.footerLayout = footerLayout;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
