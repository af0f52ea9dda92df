package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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

    /**
     * Argument order differs from field order: titleView and subtitleView follow rootLayout
     * directly. rootLayout, layoutA and layoutB are all ConstraintLayout, and viewA and viewB are
     * both View, so a shifted argument compiles silently.
     */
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
        // The A and B icon and text pairs are stored in argument order; swapping the two pairs
        // compiles and shows each entry's content in the other's place.
        this.iconA = iconA;
        this.textA = textA;
        this.iconB = iconB;
        this.textB = textB;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
