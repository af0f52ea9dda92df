package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.featurecommon.view.CommonPickerField;

/**
 * There are ten AppEditText fields and three CommonPickerField fields. Because they share types,
 * the positional constructor only type-checks, and a misplaced argument silently binds the wrong
 * field.
 */
public final class FormFieldsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppEditText nameInput;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final AppEditText field1Input;

    @NonNull
    public final AppEditText field2Input;

    @NonNull
    public final CommonPickerField picker1;

    @NonNull
    public final AppEditText field3Input;

    @NonNull
    public final CommonPickerField picker2;

    @NonNull
    public final AppEditText field4Input;

    @NonNull
    public final AppEditText field5Input;

    @NonNull
    public final AppEditText field6Input;

    @NonNull
    public final AppEditText field7Input;

    @NonNull
    public final AppEditText field8Input;

    @NonNull
    public final CommonPickerField picker3;

    @NonNull
    public final AppEditText field9Input;

    /**
     * nameInput, cardView and listView come before field1Input. The pickers are interleaved:
     * picker1 follows field2Input, picker2 follows field3Input, and picker3 follows field8Input.
     */
    public FormFieldsBinding(@NonNull ConstraintLayout rootView, @NonNull AppEditText nameInput, @NonNull CardView cardView, @NonNull RecyclerView listView, @NonNull AppEditText field1Input, @NonNull AppEditText field2Input, @NonNull CommonPickerField picker1, @NonNull AppEditText field3Input, @NonNull CommonPickerField picker2, @NonNull AppEditText field4Input, @NonNull AppEditText field5Input, @NonNull AppEditText field6Input, @NonNull AppEditText field7Input, @NonNull AppEditText field8Input, @NonNull CommonPickerField picker3, @NonNull AppEditText field9Input) {
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.cardView = cardView;
        this.listView = listView;
        this.field1Input = field1Input;
        this.field2Input = field2Input;
        this.picker1 = picker1;
        this.field3Input = field3Input;
        this.picker2 = picker2;
        this.field4Input = field4Input;
        this.field5Input = field5Input;
        this.field6Input = field6Input;
        this.field7Input = field7Input;
        this.field8Input = field8Input;
        this.picker3 = picker3;
        this.field9Input = field9Input;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
