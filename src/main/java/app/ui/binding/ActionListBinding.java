/*
 * Holds typed references to a ConstraintLayout root, a StateButton and a RecyclerView from the
 * action_list layout. Both inflate overloads end in bind, which looks up the two children by id
 * and throws if either is absent, so a binding built this way always holds all three views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevan.app.R;

import com.pelvevan.app.common.views.StateButton;

public final class ActionListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final StateButton actionButton;

    @NonNull
    public final RecyclerView recyclerView;

    public ActionListBinding(@NonNull ConstraintLayout rootView, @NonNull StateButton actionButton, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActionListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the inflated root gets no layout params from a
        // container and the caller must attach getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching, so inflate returns the layout root
        // rather than parent; attachToParent true needs a non-null parent, since addView is called
        // on it.
        View root = inflater.inflate(R.layout.action_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionListBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the error names the first missing view: if
        // actionButton is found but recyclerView is not, the message names recyclerView.
        int id = R.id.actionButton;
        StateButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
                return new ActionListBinding((ConstraintLayout) rootView, actionButton, recyclerView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
