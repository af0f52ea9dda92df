/*
 * Holds a small row made of a ConstraintLayout root, a title, a content layout and an icon, and
 * exposes two of these under a second name as well.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class CardRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CommonTextView titleText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    /** The contact form's names: contentLayout is the attached-file row, titleText its name. */
    @NonNull
    public final ConstraintLayout attachedFileView;

    @NonNull
    public final CommonTextView fileNameTextView;

    /**
     * The alias fields are filled from the same arguments as contentLayout and titleText, so
     * attachedFileView == contentLayout and fileNameTextView == titleText always hold, and a
     * change made through either name affects the same view.
     */
    public CardRowBinding(@NonNull ConstraintLayout rootLayout,
                          @NonNull CommonTextView titleText,
                          @NonNull ConstraintLayout contentLayout,
                          @NonNull AppCompatImageView iconImage) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.attachedFileView = contentLayout;
        this.fileNameTextView = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
