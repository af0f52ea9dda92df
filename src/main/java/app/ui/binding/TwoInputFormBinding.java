package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.StateButton;

import androidx.viewbinding.ViewBinding;

/**
 * Holds two inputs and a submit button under a NestedScrollView root.
 */
public final class TwoInputFormBinding implements ViewBinding {
    @NonNull
    public final StateButton submitButton;
    @NonNull
    public final AppEditText firstInput;
    @NonNull
    public final AppEditText secondInput;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * firstInput and secondInput share a type, and submitButton sits between them. A swapped
     * argument compiles but connects each field to the other view.
     */
    public TwoInputFormBinding(@NonNull NestedScrollView scrollView, @NonNull AppEditText firstInput, @NonNull StateButton submitButton, @NonNull AppEditText secondInput) {
        this.scrollView = scrollView;
        this.firstInput = firstInput;
        this.submitButton = submitButton;
        this.secondInput = secondInput;
    }


    @NonNull
    @Override
    public View getRoot() {
        return scrollView;
    }
}
