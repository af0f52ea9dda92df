/*
 * View binding for the icon_text_row layout: a LinearLayoutCompat root with a text view and an
 * icon. inflate builds the row without attaching it and adds it to the parent only when asked. It
 * then finds the two children by id and stores them with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.pelvevan.app.R;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class IconTextRowBinding implements ViewBinding {
    @NonNull
    public final CommonTextView textView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public IconTextRowBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull CommonTextView textView, @NonNull AppCompatImageView iconView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.iconView = iconView;
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /** Inflates icon_text_row: the row's text and its icon. */
    @NonNull
    public static IconTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.icon_text_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The constructor takes the text before the icon, matching the lookups here. The root must
        // be a LinearLayoutCompat or the cast throws.
        return new IconTextRowBinding((LinearLayoutCompat) root, root.findViewById(R.id.textView), root.findViewById(R.id.iconView));
    }
}
