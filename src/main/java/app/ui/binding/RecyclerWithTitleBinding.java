/*
 * View binding for a FrameLayout root with a RecyclerView and a title text view, all three stored
 * unchanged in the order root, list, title. getRoot returns the FrameLayout, so the title and list
 * are reached only through their fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerWithTitleBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CommonTextView titleText;
    @NonNull
    public final FrameLayout rootLayout;

    public RecyclerWithTitleBinding(@NonNull FrameLayout rootLayout, @NonNull RecyclerView recyclerView, @NonNull CommonTextView titleText) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
