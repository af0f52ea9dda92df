/*
 * Holds a list screen under a ConstraintLayout root: a RecyclerView, a SwipeRefreshLayout, a
 * ProgressBar, a title and an empty-state text. It only stores what the constructor receives; when
 * to show the progress bar or the empty text is not decided here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.featurecommon.view.CommonTextView;

/**
 * Refresh list binding.
 */
public final class RefreshListBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CommonTextView titleView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CommonTextView emptyText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * titleView and emptyText share a type, so their order is not checked at compile time. Nothing
     * here links refreshLayout to recyclerView; any nesting between them comes from the layout.
     */
    public RefreshListBinding2(@NonNull ConstraintLayout rootLayout, @NonNull CommonTextView titleView,
                               @NonNull ProgressBar progressBar, @NonNull CommonTextView emptyText,
                               @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
