/*
 * View binding that keeps a FrameLayout root and a RecyclerView as passed to its constructor.
 * getRoot returns the FrameLayout, and the list is reached through the recyclerView field, for
 * example to set its adapter or layout manager.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerContainerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerContainerBinding(@NonNull FrameLayout rootLayout, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
