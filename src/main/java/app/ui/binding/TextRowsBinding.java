/*
 * Holds a layout of text views, two LinearLayout rows and two extra ConstraintLayout sections
 * under a ConstraintLayout root. The constructor copies each argument into the final field of the
 * same name, and getRoot returns rootLayout so the host displays it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class TextRowsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CommonTextView labelText;

    @NonNull
    public final LinearLayout rowOne;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final ConstraintLayout detailLayout;

    @NonNull
    public final LinearLayout rowTwo;

    @NonNull
    public final CommonTextView valueText;

    @NonNull
    public final CommonTextView subtitleText;

    @NonNull
    public final CommonTextView footerText;

    /**
     * Three ConstraintLayout, two LinearLayout and four CommonTextView parameters repeat types, so
     * a swap among them compiles and only shows up at run time as the wrong view being updated.
     */
    public TextRowsBinding(@NonNull ConstraintLayout rootLayout,
                           @NonNull CommonTextView labelText,
                           @NonNull LinearLayout rowOne,
                           @NonNull ConstraintLayout cardLayout,
                           @NonNull ConstraintLayout detailLayout,
                           @NonNull LinearLayout rowTwo,
                           @NonNull CommonTextView valueText,
                           @NonNull CommonTextView subtitleText,
                           @NonNull CommonTextView footerText) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.rowOne = rowOne;
        this.cardLayout = cardLayout;
        this.detailLayout = detailLayout;
        this.rowTwo = rowTwo;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * Returns the first constructor argument; cardLayout and detailLayout stay reachable only
     * through their fields.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
