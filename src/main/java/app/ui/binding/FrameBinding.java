/*
 * Wraps a FrameLayout inflated from a fixed layout resource. inflate never attaches the result to
 * the parent, so the caller adds it if needed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public FrameBinding(@NonNull FrameLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    // Inflates the layout without attaching it to the parent.
    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
final android.view.View view = inflater.inflate(2131558622, parent, false);
// A null from the inflater becomes a NullPointerException with the message rootView before the
// cast is reached.
if (view == null) {
    throw new java.lang.NullPointerException("rootView");
}
// Throws ClassCastException if the inflated root is not a FrameLayout.
return new FrameBinding((FrameLayout) view);
    }
}
