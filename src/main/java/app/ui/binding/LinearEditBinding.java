/*
 * Holds a LinearLayout root with two AppEditText fields and a StateButton, all stored as given by
 * the constructor; getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.StateButton;

import androidx.viewbinding.ViewBinding;

public final class LinearEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppEditText emailField;

    @NonNull
    public final StateButton submitButton;

    @NonNull
    public final AppEditText passwordField;

    /**
     * emailField and passwordField are both AppEditText and sit first and third after the root, so
     * swapping them compiles but exchanges the two fields' roles.
     */
    public LinearEditBinding(@NonNull LinearLayout rootLayout,
                             @NonNull AppEditText emailField,
                             @NonNull StateButton submitButton,
                             @NonNull AppEditText passwordField) {
        this.rootLayout = rootLayout;
        this.emailField = emailField;
        this.submitButton = submitButton;
        this.passwordField = passwordField;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
