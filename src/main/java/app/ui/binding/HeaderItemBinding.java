/*
 * Binds a header row layout. inflate creates the view tree from the header_item resource, and bind
 * finds six child views by id under a ConstraintLayout root and passes them to the constructor.
 * Callers use inflate for a new view and bind for a view that already exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pelvevan.app.R;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.featurecommon.view.CommonTextView;

public final class HeaderItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView leadingImage;

    @NonNull
    public final CommonTextView headerTitleText;

    @NonNull
    public final AppCompatImageView trailingImage;

    @NonNull
    public final CommonTextView headerSubtitleText;

    @NonNull
    public final CommonTextView headerValueText;

    @NonNull
    public final CommonTextView headerNoteText;

    public HeaderItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView leadingImage,
            @NonNull CommonTextView headerTitleText,
            @NonNull AppCompatImageView trailingImage,
            @NonNull CommonTextView headerSubtitleText,
            @NonNull CommonTextView headerValueText,
            @NonNull CommonTextView headerNoteText) {
        this.rootLayout = rootLayout;
        this.leadingImage = leadingImage;
        this.headerTitleText = headerTitleText;
        this.trailingImage = trailingImage;
        this.headerSubtitleText = headerSubtitleText;
        this.headerValueText = headerValueText;
        this.headerNoteText = headerNoteText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false still passes parent, so LayoutInflater uses it to
        // build the root's layout params. Attachment, when requested, is done by the addView call
        // next, which puts the root last among parent's children.
        View root = inflater.inflate(R.layout.header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, so the returned binding refers to the
        // same views in both cases.
        return bind(root);
    }

    @NonNull
    public static HeaderItemBinding bind(@NonNull View rootView) {
        // Lookups go straight to the constructor without a check, so a missing id gives a null
        // field rather than an exception here. A root that is not a ConstraintLayout throws
        // ClassCastException at the cast.
        return new HeaderItemBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.leadingImage),
                rootView.findViewById(R.id.headerTitleText),
                rootView.findViewById(R.id.trailingImage),
                rootView.findViewById(R.id.headerSubtitleText),
                rootView.findViewById(R.id.headerValueText),
                rootView.findViewById(R.id.headerNoteText));
    }
}
