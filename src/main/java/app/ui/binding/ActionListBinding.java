package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.common.views.StateButton;

/**
 * Exposes a StateButton and a RecyclerView under a ConstraintLayout root. The constructor only
 * stores references; it attaches no adapter or listener.
 */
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
}
