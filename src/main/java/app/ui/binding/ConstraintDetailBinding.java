/*
 * Binds the fourteen views of R.layout.view_frequently_asked_questions. inflate creates the root,
 * attaches it when asked, and hands it to bind, which finds thirteen children by id and fails fast
 * if any is absent. The constructor only stores views, so bind is the one place that checks
 * presence and type. The ids array, the views array and the constructor arguments line up position
 * by position, so all three must change together.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.R;
import com.pelvevan.featurecommon.view.CommonTextView;

/**
 * Constraint detail binding.
 */
public final class ConstraintDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout layoutA;

    @NonNull
    public final ConstraintLayout layoutB;

    @NonNull
    public final View viewA;

    @NonNull
    public final View viewB;

    @NonNull
    public final CommonTextView titleView;

    @NonNull
    public final CommonTextView subtitleView;

    @NonNull
    public final AppCompatImageView iconA;

    @NonNull
    public final CommonTextView textA;

    @NonNull
    public final AppCompatImageView iconB;

    @NonNull
    public final CommonTextView textB;

    @NonNull
    public final ConstraintLayout iconLayoutA;

    @NonNull
    public final ConstraintLayout iconLayoutB;

    @NonNull
    public final CommonTextView extraTextView;

    public ConstraintDetailBinding(@NonNull ConstraintLayout rootLayout, @NonNull CommonTextView titleView,
                                   @NonNull CommonTextView subtitleView, @NonNull ConstraintLayout layoutA,
                                   @NonNull ConstraintLayout layoutB, @NonNull View viewA, @NonNull View viewB,
                                   @NonNull ConstraintLayout iconLayoutA, @NonNull ConstraintLayout iconLayoutB,
                                   @NonNull AppCompatImageView iconA, @NonNull CommonTextView textA,
                                   @NonNull AppCompatImageView iconB, @NonNull CommonTextView textB,
                                   @NonNull CommonTextView extraTextView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.viewA = viewA;
        this.viewB = viewB;
        this.iconA = iconA;
        this.textA = textA;
        this.iconB = iconB;
        this.textB = textB;
        this.iconLayoutA = iconLayoutA;
        this.iconLayoutB = iconLayoutB;
        this.extraTextView = extraTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with attach false so the returned view is the layout's own root, then adds it by
     * hand when attachToParent is true. Passing parent still lets the inflater build layout params
     * for the root from the parent's type.
     */
    @NonNull
    public static ConstraintDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_frequently_asked_questions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each id under root and throws NullPointerException naming the resource, so an
     * absent R.id.textA gives a message ending in its full resource name. The casts after the loop
     * throw ClassCastException if a view has another type, and root itself must be a
     * ConstraintLayout.
     */
    @NonNull
    public static ConstraintDetailBinding bind(@NonNull View root) {
        // Index i is the i-th constructor argument after root: 0 is titleView, 1 is subtitleView,
        // and so on up to 12 for extraTextView. Adding a view means inserting its id and its cast
        // at the same index.
        int[] ids = {R.id.titleView, R.id.subtitleView, R.id.layoutA, R.id.layoutB, R.id.viewA, R.id.viewB,
                R.id.iconLayoutA, R.id.iconLayoutB, R.id.iconA, R.id.textA, R.id.iconB, R.id.textB,
                R.id.extraTextView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = root.findViewById(ids[i]);
            if (views[i] == null) {
                // getResourceName turns the numeric id into a readable package:type/name string
                // for the message.
                String missingId = root.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // views[4] and views[5] are passed without a cast because viewA and viewB are plain View
        // fields.
        return new ConstraintDetailBinding((ConstraintLayout) root, (CommonTextView) views[0],
                (CommonTextView) views[1], (ConstraintLayout) views[2], (ConstraintLayout) views[3], views[4],
                views[5], (ConstraintLayout) views[6], (ConstraintLayout) views[7], (AppCompatImageView) views[8],
                (CommonTextView) views[9], (AppCompatImageView) views[10], (CommonTextView) views[11],
                (CommonTextView) views[12]);
    }
}
