package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class IconTextRowBinding implements ViewBinding {
    @NonNull
    public final CommonTextView textView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final LinearLayoutCompat rootLayout;

    /**
     * textView comes before iconView. getRoot returns the LinearLayoutCompat, which is separate
     * from both.
     */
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
}
