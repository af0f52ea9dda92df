package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.featurecommon.view.CommonTextView;

public final class RadioGroupBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final CommonTextView radioLabelText;

    /**
     * Stores the three views as given. getRoot returns rootLayout, so radioGroup and
     * radioLabelText are reached only through these fields.
     */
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
}
