/*
 * Binds a form rooted at a ConstraintLayout: a name input, a CardView, a RecyclerView, eight
 * numbered text inputs, three pickers and a gender input. bind resolves each child by id in field
 * order and throws on the first one absent, so any instance it returns holds all sixteen views.
 * The constructor can also be called directly, in which case nothing checks that the views come
 * from one layout.
 */
package app.ui.binding;

import android.view.View;

import com.pelvevan.app.R;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.featurecommon.view.CommonPickerField;

public final class FormFieldsBinding implements ViewBinding {

    /**
     * The same object that bind received, cast to ConstraintLayout; it is not looked up by id.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppEditText nameInput;

    @NonNull
    public final CardView addressSuggestionContainer;

    /**
     * Kept separately from addressSuggestionContainer; bind finds both from the root, so whether
     * the list sits inside the card is not checked.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final AppEditText field1Input;

    @NonNull
    public final AppEditText field2Input;

    /**
     * Pickers are CommonPickerField rather than AppEditText, so the constructor's typed parameters
     * catch a picker passed in an input's slot, but not one input swapped for another.
     */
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

    /**
     * An AppEditText, not a picker, and the last view bind looks up.
     */
    @NonNull
    public final AppEditText genderInput;

    /**
     * nameInput, addressSuggestionContainer and listView come before field1Input. The pickers are interleaved:
     * picker1 follows field2Input, picker2 follows field3Input, and picker3 follows field8Input.
     */
    public FormFieldsBinding(@NonNull ConstraintLayout rootView, @NonNull AppEditText nameInput, @NonNull CardView addressSuggestionContainer, @NonNull RecyclerView listView, @NonNull AppEditText field1Input, @NonNull AppEditText field2Input, @NonNull CommonPickerField picker1, @NonNull AppEditText field3Input, @NonNull CommonPickerField picker2, @NonNull AppEditText field4Input, @NonNull AppEditText field5Input, @NonNull AppEditText field6Input, @NonNull AppEditText field7Input, @NonNull AppEditText field8Input, @NonNull CommonPickerField picker3, @NonNull AppEditText genderInput) {
        // Assignments follow the parameter order; any two of the ten AppEditText arguments can be
        // swapped without a compile error, so callers must follow the documented order exactly.
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.addressSuggestionContainer = addressSuggestionContainer;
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
        this.genderInput = genderInput;
    }

    /**
     * Overrides with a ConstraintLayout return type, so callers get the root without a cast.
     */
    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    /** Binds the form's views (layout_form_fields) under [rootView], found by id. */
    @NonNull
    public static FormFieldsBinding bind(@NonNull View rootView) {
        // Each lookup uses View.findViewById, which matches the root itself as well as any
        // descendant; assigning the generic result to a typed local throws ClassCastException if
        // the view with that id has a different class.
        AppEditText nameInput = rootView.findViewById(R.id.nameInput);
        // A null result throws NullPointerException whose message ends with the full resource name
        // of nameInput, and no later lookup runs.
        if (nameInput == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.nameInput));
        CardView addressSuggestionContainer = rootView.findViewById(R.id.addressSuggestionContainer);
        if (addressSuggestionContainer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.addressSuggestionContainer));
        RecyclerView listView = rootView.findViewById(R.id.listView);
        if (listView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.listView));
        AppEditText field1Input = rootView.findViewById(R.id.field1Input);
        if (field1Input == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.field1Input));
        AppEditText field2Input = rootView.findViewById(R.id.field2Input);
        if (field2Input == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.field2Input));
        // Checks run in field order, so a layout missing both picker1 and picker3 reports only
        // picker1.
        CommonPickerField picker1 = rootView.findViewById(R.id.picker1);
        if (picker1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.picker1));
        AppEditText field3Input = rootView.findViewById(R.id.field3Input);
        if (field3Input == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.field3Input));
        CommonPickerField picker2 = rootView.findViewById(R.id.picker2);
        if (picker2 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.picker2));
        AppEditText field4Input = rootView.findViewById(R.id.field4Input);
        if (field4Input == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.field4Input));
        AppEditText field5Input = rootView.findViewById(R.id.field5Input);
        if (field5Input == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.field5Input));
        AppEditText field6Input = rootView.findViewById(R.id.field6Input);
        if (field6Input == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.field6Input));
        AppEditText field7Input = rootView.findViewById(R.id.field7Input);
        if (field7Input == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.field7Input));
        AppEditText field8Input = rootView.findViewById(R.id.field8Input);
        if (field8Input == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.field8Input));
        CommonPickerField picker3 = rootView.findViewById(R.id.picker3);
        if (picker3 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.picker3));
        AppEditText genderInput = rootView.findViewById(R.id.genderInput);
        if (genderInput == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.genderInput));
        // Reached only after all fifteen lookups succeed; the root cast throws ClassCastException
        // if the root is not a ConstraintLayout.
        return new FormFieldsBinding((ConstraintLayout) rootView, nameInput, addressSuggestionContainer, listView, field1Input, field2Input, picker1, field3Input, picker2, field4Input, field5Input, field6Input, field7Input, field8Input, picker3, genderInput);
    }
}
