/*
 * Binds a ConstraintLayout holding one CommonTextView label. inflate creates
 * R.layout.constraint_text and may attach it to a parent. bind then finds the label and throws a
 * NullPointerException naming its id if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevan.app.R;

public final class ConstraintTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CommonTextView labelText;

    public ConstraintTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonTextView labelText) {
        this.root = rootView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ConstraintTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so the parent only supplies layout params; adding happens below.
        View rootView = inflater.inflate(R.layout.constraint_text, parent, false);
        // parent is Nullable, so attachToParent true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ConstraintTextBinding bind(@NonNull View rootView) {
        // findChildViewById searches below rootView, so a root that itself carries labelText does
        // not count.
        CommonTextView labelText = ViewBindings.findChildViewById(rootView, R.id.labelText);
        if (labelText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.labelText);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if rootView is not a ConstraintLayout.
        return new ConstraintTextBinding((ConstraintLayout) rootView, labelText);
    }
}
