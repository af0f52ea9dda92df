/*
 * Exposes the views of a details section under a ConstraintLayout root returned by getRoot: a
 * title, two LinearLayout rows, a second ConstraintLayout, and three text views for a label, a
 * value and a note.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.featurecommon.view.CommonTextView;

public final class DetailsSectionBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CommonTextView sectionTitleText;

    @NonNull
    public final LinearLayout firstRowLayout;

    /**
     * secondContainer is held apart from rootLayout, so showing, hiding or laying out the view
     * passed for it through this field does not act on the section root.
     */
    @NonNull
    public final ConstraintLayout secondContainer;

    @NonNull
    public final LinearLayout secondRowLayout;

    @NonNull
    public final CommonTextView detailLabelText;

    @NonNull
    public final CommonTextView detailValueText;

    @NonNull
    public final CommonTextView detailNoteText;

    public DetailsSectionBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull CommonTextView sectionTitleText,
            @NonNull LinearLayout firstRowLayout,
            @NonNull ConstraintLayout secondContainer,
            @NonNull LinearLayout secondRowLayout,
            @NonNull CommonTextView detailLabelText,
            @NonNull CommonTextView detailValueText,
            @NonNull CommonTextView detailNoteText) {
        this.rootLayout = rootLayout;
        this.sectionTitleText = sectionTitleText;
        this.firstRowLayout = firstRowLayout;
        this.secondContainer = secondContainer;
        this.secondRowLayout = secondRowLayout;
        this.detailLabelText = detailLabelText;
        this.detailValueText = detailValueText;
        this.detailNoteText = detailNoteText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
