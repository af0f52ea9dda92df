package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.common.views.StateButton;

/**
 * Root is rootLayout. scrollContent and loadingProgress are held separately, so each is shown or
 * hidden on its own.
 */
public final class ScrollableContentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final StateButton actionButton;

    /**
     * This field holds a FormFieldsBinding rather than a view, so the included header's views are
     * reached through that object's own fields.
     */
    @NonNull
    public final FormFieldsBinding headerInclude;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final NestedScrollView scrollContent;

    public ScrollableContentBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull StateButton actionButton,
            @NonNull FormFieldsBinding headerInclude,
            @NonNull ProgressBar loadingProgress,
            @NonNull NestedScrollView scrollContent) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.headerInclude = headerInclude;
        this.loadingProgress = loadingProgress;
        this.scrollContent = scrollContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
