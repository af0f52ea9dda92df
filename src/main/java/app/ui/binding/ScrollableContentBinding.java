/*
 * Binds the personal data form screen. inflate creates the view tree from fragment_personal_data,
 * and bind locates the continue button, the form, the progress bar and the scroll view by id. bind
 * then checks that none of them is missing and wraps the form view in a nested FormFieldsBinding
 * before construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.R;
import com.pelvevan.app.common.views.StateButton;

/**
 * Root is rootLayout. scrollContent and progressView are held separately, so each is shown or
 * hidden on its own.
 */
public final class ScrollableContentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final StateButton continueButton;

    /**
     * form is a nested binding rather than a view, so the form's own views are reached through
     * that binding object, which is built from the subtree found under R.id.form.
     */
    @NonNull
    public final FormFieldsBinding form;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final NestedScrollView scrollContent;

    public ScrollableContentBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull StateButton continueButton,
            @NonNull FormFieldsBinding form,
            @NonNull ProgressBar progressView,
            @NonNull NestedScrollView scrollContent) {
        this.rootLayout = rootLayout;
        this.continueButton = continueButton;
        this.form = form;
        this.progressView = progressView;
        this.scrollContent = scrollContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /** Inflates fragment_personal_data, the scrolling form with its continue button and progress. */
    @NonNull
    public static ScrollableContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed to supply layout params, but attaching is left to the addView call
        // below, and only happens when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_personal_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollableContentBinding bind(@NonNull View rootView) {
        StateButton continueButton = rootView.findViewById(R.id.continueButton);
        // form is looked up as a plain View because it is only handed to FormFieldsBinding.bind,
        // which accepts it as a View.
        View form = rootView.findViewById(R.id.form);
        ProgressBar progressView = rootView.findViewById(R.id.progressView);
        NestedScrollView scrollContent = rootView.findViewById(R.id.scrollContent);
        if (continueButton == null || form == null || progressView == null || scrollContent == null) {
            throw new NullPointerException("Missing required view in fragment_personal_data");
        }
        // FormFieldsBinding.bind runs after the null check, so it is never given a null form; any
        // error it raises about the form's own views surfaces from this call.
        return new ScrollableContentBinding((ConstraintLayout) rootView, continueButton, FormFieldsBinding.bind(form), progressView, scrollContent);
    }
}
