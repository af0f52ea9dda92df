/*
 * Binds a radio group item. bind looks up a RadioGroup and a label text by id, rejects a layout
 * that lacks either, and passes both to the constructor with the ConstraintLayout root that
 * getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.R;
import com.pelvevan.featurecommon.view.CommonTextView;

public final class RadioGroupBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final CommonTextView radioLabelText;

    public RadioGroupBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RadioGroup radioGroup,
            @NonNull CommonTextView radioLabelText) {
        this.rootLayout = rootLayout;
        this.radioGroup = radioGroup;
        this.radioLabelText = radioLabelText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /** Binds item_radio_group; a missing view throws. */
    @NonNull
    public static RadioGroupBinding bind(@NonNull View rootView) {
        RadioGroup radioGroup = rootView.findViewById(R.id.radioGroup);
        CommonTextView radioLabelText = rootView.findViewById(R.id.radioLabelText);
        // Checking both lookups before construction makes a layout that lacks either view fail
        // here with a clear message, rather than later when a field is used.
        if (radioGroup == null || radioLabelText == null) {
            throw new NullPointerException("Missing required view in item_radio_group");
        }
        // The root cast comes after the null check, so a missing child is reported first; a root
        // of any other type then throws ClassCastException.
        return new RadioGroupBinding((ConstraintLayout) rootView, radioGroup, radioLabelText);
    }
}
