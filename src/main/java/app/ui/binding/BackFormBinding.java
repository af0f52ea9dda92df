/*
 * Holds direct references to the five views of a form with a back button, an icon, a submit button
 * and an input field under a LinearLayout root. It is built only through its constructor, and
 * nothing in the class looks views up or checks them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.BackButton;
import com.pelvevan.app.common.views.StateButton;

/**
 * Back form binding.
 */
public final class BackFormBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final BackButton backButton;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final StateButton submitButton;

    @NonNull
    public final AppEditText inputField;

    public BackFormBinding(@NonNull LinearLayout rootLayout, @NonNull BackButton backButton,
                           @NonNull AppCompatImageView iconView, @NonNull StateButton submitButton,
                           @NonNull AppEditText inputField) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.iconView = iconView;
        this.submitButton = submitButton;
        this.inputField = inputField;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
