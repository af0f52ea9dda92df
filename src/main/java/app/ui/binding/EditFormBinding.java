/*
 * View binding for the add-bank-account fragment layout, a LinearLayout with an input field, a
 * submit button, and label and hint texts. inflate creates the layout detached and attaches it
 * only on request. It then finds the four children by id and passes them straight to the
 * constructor, and getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.R;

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

    /** The add-bank-account screen's name for the submit button. */
    @NonNull
    public StateButton getContinueButton() {
        return submitButton;
    }

    /** Inflates fragment_add_bank_account: the hint, the label, the account number field and continue. */
    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the returned view as this layout's root rather than the parent,
        // which the LinearLayout cast below depends on.
        View root = inflater.inflate(R.layout.fragment_add_bank_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The continueButton id fills the submitButton field, which is why getContinueButton
        // returns submitButton. The root must be a LinearLayout for the cast to succeed.
        return new EditFormBinding((LinearLayout) root, root.findViewById(R.id.inputField),
                root.findViewById(R.id.continueButton), root.findViewById(R.id.labelText), root.findViewById(R.id.hintText));
    }
}
