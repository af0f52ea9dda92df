package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds references only. It inflates nothing and keeps no state beyond these five views.
 */
public final class EditFormBinding implements ViewBinding {
    @NonNull
    public final CommonTextView hintText;
    @NonNull
    public final AppEditText inputField;
    @NonNull
    public final StateButton submitButton;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CommonTextView labelText;

    /**
     * labelText and hintText share a type, so swapping them compiles but binds the wrong views.
     */
    public EditFormBinding(@NonNull LinearLayout rootLayout, @NonNull AppEditText inputField, @NonNull StateButton submitButton, @NonNull CommonTextView labelText, @NonNull CommonTextView hintText) {
        this.rootLayout = rootLayout;
        this.inputField = inputField;
        this.submitButton = submitButton;
        this.labelText = labelText;
        this.hintText = hintText;
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
